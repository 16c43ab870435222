package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

/**
 * Icon lambda; the tint comes from RetailColors.iconTint(), read again on each run that is not
 * skipped.
 */
internal class RetailIconA : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1293157609,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1293157609.<anonymous> (RetailScreen.kt:2134)"
                )
            }
            // Changed flags 3120 mark the constant icon and tint as static; mask 4 leaves only the
            // modifier defaulted.
            ae.a(
                m.a(a_2.b_2.a),
                null, null, RetailColors.iconTint(),
                composer,
                3120,
                4
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Skip path taken only when inputs are unchanged and skipping is allowed.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailIconA = RetailIconA()
    }
}
