package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.sameVatDelivery
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as plain text.
 */
internal object TrailingIconLambda : Function2<Composer, Int, Unit> {
    /**
     * The usual skip test: 2 in the low two bits means nothing the caller passed has changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace label marks the start of this block only; no matching end call
                // follows.
                traceEventStart(
                    1145888981, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1145888981.<anonymous> (Components.kt:2239)"
                )
            }
            // Only the text is given; the null and zero arguments fall back to the defaults of the
            // text call.
            br.a(
                B.a(sameVatDelivery(StringKey), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
