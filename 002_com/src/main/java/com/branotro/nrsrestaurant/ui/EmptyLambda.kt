package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

// Emits no content.
internal object EmptyLambda : (Composer, Int) -> Unit {
    /**
     * Still honours the skip test, so an unchanged call returns without entering the body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing still records this group even though it has no content.
                traceEventStart(
                    -1526306890, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1526306890.<anonymous> (App.kt:1192)"
                )
            }
            if (isTraceInProgress()) {
            }
        }
    }
}
