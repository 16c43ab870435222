package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.captionLabel
import org.jetbrains.a.a.B

/**
 * Stateless singleton slot. The scope is ignored and the text comes from the captionLabel key.
 */
internal object CaptionTextSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(text = B.a(captionLabel(ComposeResources.StringKey.instance)))
    }
}
