package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Full-width title text composable whose string comes from getTitleText on the shared StringKey
 * instance.
 */
internal object TextLabelLambda {
    @Composable
    public operator fun invoke() {
        // Applying the an.a modifier with m_2.b gives the text a box for the centered alignment
        // below.
        br.a(
            text = B.a(StringResourcesKt.getTitleText(ComposeResources.StringKey.instance)),
            modifier = an.a(m_2.b),
            // Centered text alignment.
            textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
        )
    }
}
