package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.no
import org.jetbrains.a.a.B

/**
 * Composable scope lambda that shows a string resource as full-width, padded text
 * styled from the theme.
 */
internal object PaddedTitleLambda : Function3<n, Composer, Int, Unit> {
    /**
     * The scope is never read, yet its change bits are part of changed.
     */
    override fun invoke(
        scope: n,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // The mask 0x11 covers one bit of the scope flags and one of the composer flags; 16
            // means both sides report no change.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    11696608, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$11696608.<anonymous> (Components.kt:2560)"
                )
            }
            val text = B.a(no(StringKey), composer, 0)
            val align = androidx.compose.e.s.f.h.d()
            // The text first fills the width, then gets 16 units of vertical padding. Swapping the
            // order would change the area the padding applies to.
            val paddedModifier = Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, androidx.compose.e.t.f.c(16.0f), 1)
            // The alignment from the shared value is applied after the padding, so it places the
            // padded box.
            val modifier = an.a(paddedModifier, c_2.a.e(), false, 2)
            // The style comes from the current theme, so a theme change recomposes this text.
            br.a(
                text, modifier, 0L, ah.b(composer, ah.b).h().i(), null, null, null, 0L, null,
                androidx.compose.e.s.f.h.c(align),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130548
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
