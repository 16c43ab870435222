package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.categories
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object MaxWidthTextLambda : Function2<Composer, Int, Unit> {
    /**
     * The low two bits equal to 2 mean the caller's inputs did not change, so the block may skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1367679488, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1367679488.<anonymous> (Components.kt:2526)"
                )
            }
            // The text comes from a string resource and is read through the composer, so it
            // follows resource changes.
            val text = B.a(categories(StringKey), composer, 0)
            // The modifier makes the text take the full width, which lets the alignment below take
            // effect.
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
