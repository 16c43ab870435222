package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that shows the fixed text "0.00".
 */
internal object ZeroAmountLambda : Function2<Composer, Int, Unit> {
    /**
     * Skip only when the low two bits equal 2, meaning the caller reports no change.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1261772523, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1261772523.<anonymous> (Components.kt:1806)"
                )
            }
            // The amount is a fixed literal, so it is neither formatted nor localized and no
            // resource lookup takes place.
            br.a(
                "0.00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
