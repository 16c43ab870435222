package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that emits no content.
 */
internal object EmptyLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Even with no output, this block still respects the skip flags so the composer's group
     * structure stays the same.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start is the only work on the non-skip path, since no content is emitted.
            if (isTraceInProgress()) {
                traceEventStart(
                    1282709555, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1282709555.<anonymous> (Components.kt:324)"
                )
            }
            if (isTraceInProgress()) {
            }
        }
    }
}
