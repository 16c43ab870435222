package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.resources.StringResourcesKt
import org.jetbrains.a.a.B

/**
 * Button-label composable; the ak scope parameter is required by the slot signature but is never
 * read.
 */
internal object ItemLambda {
    @Composable
    public operator fun invoke(it: ak) {
        // The string comes from getButtonText; ItemLambda2, ItemLambda3 and ItemLambda4 show this
        // same text.
        br.a(
            text = B.a(StringResourcesKt.getButtonText(ComposeResources.StringKey.instance)),
        )
    }
}
