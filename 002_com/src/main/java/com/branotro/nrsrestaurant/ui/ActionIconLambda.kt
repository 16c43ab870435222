package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.z
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * A stateless shared instance.
 */
internal object ActionIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key here is negative, and the label carries the same signed number.
                traceEventStart(
                    -1112560848, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1112560848.<anonymous> (App.kt:1014)"
                )
            }
            // Same shape as the other icon lambdas, with z.a as the first argument.
            ae.a(z.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
            }
        }
    }
}
