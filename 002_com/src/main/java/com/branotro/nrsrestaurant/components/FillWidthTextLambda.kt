package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.getProceedString
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object FillWidthTextLambda : Function2<Composer, Int, Unit> {
    /**
     * Only the low two bits of changed are tested; a value of 2 means the caller reports no
     * change.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping keeps the text already emitted; the resource lookup below is not repeated.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key and label are only for tracing; keep them stable so trace output stays
                // comparable.
                traceEventStart(
                    1142312115, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1142312115.<anonymous> (Components.kt:1084)"
                )
            }
            // The string is resolved first because it is the first argument of the text call.
            val text = B.a(getProceedString(StringKey), composer, 0)
            // The second argument makes the text span the width, and the tenth sets its alignment
            // from a shared value.
            br.a(
                text, an.a(m_2.b, 0.0f, 1), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
