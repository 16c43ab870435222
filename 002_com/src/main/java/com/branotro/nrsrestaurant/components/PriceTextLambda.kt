package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.getComments
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object PriceTextLambda : Function2<Composer, Int, Unit> {
    /**
     * The low two bits equal to 2 mean the caller's inputs did not change.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace key and label identify this block only and should stay stable.
            if (isTraceInProgress()) {
                traceEventStart(
                    1525614357, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1525614357.<anonymous> (Components.kt:626)"
                )
            }
            // The string is read through the composer, so a change in the resource triggers
            // recomposition.
            val text = B.a(getComments(StringKey), composer, 0)
            // Full width is set so the alignment below has room to take effect.
            val modifier = an.a(m_2.b, 0.0f, 1)
            // The alignment comes from the same shared value used by the other full-width text
            // blocks.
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
