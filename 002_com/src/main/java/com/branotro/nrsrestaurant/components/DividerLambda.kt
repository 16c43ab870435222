package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that shows an icon from the built-in icon set without a content description.
 */
internal object DividerLambda : Function2<Composer, Int, Unit> {
    /**
     * Skip when the low two bits equal 2 and the composer permits skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1558795188, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1558795188.<anonymous> (Components.kt:2240)"
                )
            }
            // The content description is null, so accessibility services get no label for this
            // icon.
            ae.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
            }
        }
    }
}
