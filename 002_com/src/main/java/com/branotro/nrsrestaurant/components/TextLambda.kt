package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Plain text composable showing getLabelText, with no modifier or styling beyond the defaults of
 * br.a.
 */
internal object TextLambda {
    @Composable
    public operator fun invoke() {
        // Text is resolved at composition through B.a, so it follows the active resource locale.
        br.a(
            text = B.a(StringResourcesKt.getLabelText(ComposeResources.StringKey.instance)),
        )
    }
}
