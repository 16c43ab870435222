package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Same output as TextLabelLambda: the title text, with the an.a modifier from m_2.b and centered
 * alignment.
 */
internal object LabelTextLambda {
    @Composable
    public operator fun invoke() {
        // If the title styling changes here, TextLabelLambda has to be changed to match.
        br.a(
            text = B.a(StringResourcesKt.getTitleText(ComposeResources.StringKey.instance)),
            modifier = an.a(m_2.b),
            // Centered text alignment.
            textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
        )
    }
}
