package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Plain text composable showing getHintText, with no modifier or styling beyond the defaults of
 * br.a.
 */
internal object TextLambda3 {
    @Composable
    public operator fun invoke() {
        br.a(
            text = B.a(StringResourcesKt.getHintText(ComposeResources.StringKey.instance)),
        )
    }
}
