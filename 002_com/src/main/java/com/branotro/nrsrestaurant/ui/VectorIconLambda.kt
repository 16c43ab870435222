package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.f
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * A shared singleton that holds no state between calls.
 */
internal object VectorIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Guarded so that untraced runs pay only for the check.
                traceEventStart(
                    429282816, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$429282816.<anonymous> (App.kt:1045)"
                )
            }
            // Same call shape as the other icon lambdas; only the first argument's source differs.
            ae.a(f.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
            }
        }
    }
}
