package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.titleLabel
import org.jetbrains.a.a.B

/**
 * Produces the same text from the same titleLabel key as TitleTextSlot. A change to that key
 * affects both.
 */
internal object HeaderTextSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(text = B.a(titleLabel(ComposeResources.StringKey.instance)))
    }
}
