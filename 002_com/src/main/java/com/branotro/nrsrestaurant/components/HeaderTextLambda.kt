package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.getPriceLimitErrorString
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object HeaderTextLambda : Function2<Composer, Int, Unit> {
    /**
     * Skip only when the caller reports no change in the low two bits and the composer allows it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1390161844, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1390161844.<anonymous> (Components.kt:2926)"
                )
            }
            // The text is read through the composer so it updates when the resource changes.
            val text = B.a(getPriceLimitErrorString(StringKey), composer, 0)
            // Full width is needed here, since alignment has no effect on text that is only as
            // wide as its content.
            val modifier = an.a(m_2.b, 0.0f, 1)
            br.a(
                text, modifier, 0L, 0L, null, null, null, 0L, null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
