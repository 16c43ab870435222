package com.branotro.nrsrestaurant.components

import androidx.compose.b.g_2
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.getPriceString
import org.jetbrains.a.a.B

/**
 * Composable lambda that shows a string resource as text, using a modifier built by `g_2`.
 */
internal object IconTextLambda : Function2<Composer, Int, Unit> {
    /**
     * Callers pass their change flags in the low two bits of changed; a value of 2 there means no
     * input differs from the last composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            // The group's previous output is kept as is, so nothing in the else branch runs on a
            // skip.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key and label only name this block in a trace, so both must stay the same
                // between runs for traces to match.
                traceEventStart(
                    1139614215, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1139614215.<anonymous> (Components.kt:1225)"
                )
            }
            // The text is read through the composer, so a change in the string resource recomposes
            // this block.
            br.a(
                B.a(getPriceString(StringKey), composer, 0),
                g_2.a(m_2.b, 0, 0, 0, 0, null, 0.0f, 63), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 48, 3072, 122876
            )
            // This check has an empty body, so no trace end event is sent.
            if (isTraceInProgress()) {
            }
        }
    }
}
