package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Subtitle composable: it is centered like the title text and adds a theme font size and the
 * weight from t.e().
 */
internal object SubtitleTextLambda {
    @Composable
    public operator fun invoke() {
        // Font size is read from ah.a.b() when composed, so it follows theme changes instead of a
        // fixed value.
        br.a(
            text = B.a(StringResourcesKt.getSubtitleText(ComposeResources.StringKey.instance)),
            modifier = an.a(m_2.b),
            // Font size taken from the theme's typography style.
            fontSize = ah.a.b().j().i(),
            fontWeight = t.e(),
            // Centered text alignment.
            textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
        )
    }
}
