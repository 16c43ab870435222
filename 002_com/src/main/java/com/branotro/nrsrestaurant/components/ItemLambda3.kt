package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Same as ItemLambda: shows getButtonText and ignores the ak scope parameter it takes.
 */
internal object ItemLambda3 {
    @Composable
    public operator fun invoke(it: ak) {
        br.a(
            text = B.a(StringResourcesKt.getButtonText(ComposeResources.StringKey.instance)),
        )
    }
}
