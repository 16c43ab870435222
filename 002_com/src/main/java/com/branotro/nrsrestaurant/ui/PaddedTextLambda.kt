package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.LOGIN_SUBTITLE
import org.jetbrains.a.a.B

/**
 * A singleton that renders the subtitle with one padding argument set.
 */
internal object PaddedTextLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Called only while a trace is recording.
                traceEventStart(
                    902235614, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$902235614.<anonymous> (App.kt:1218)"
                )
            }
            // Y.a gets 4.0f via f.c in its third slot, with 11 as its last argument. The 48 goes
            // with the modifier argument.
            br.a(
                B.a(ComposeResources.StringKey.LOGIN_SUBTITLE, composer, 0),
                Y.a(m_2.b, 0.0f, 0.0f, f.c(4.0f), 0.0f, 11), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
