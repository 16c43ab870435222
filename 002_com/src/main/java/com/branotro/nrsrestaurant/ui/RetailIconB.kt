package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

/**
 * Icon lambda with default tint; passing 0L together with mask 12 lets the library choose modifier
 * and tint.
 */
internal class RetailIconB : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1428769018,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1428769018.<anonymous> (RetailScreen.kt:2413)"
                )
            }
            // Changed flag 48 marks the description argument as static for skip checks.
            ae.a(
                m.a(a_2.b_2.a),
                null, null, 0L,
                composer,
                48,
                12
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Taken only when nothing changed and skipping is allowed.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailIconB = RetailIconB()
    }
}
