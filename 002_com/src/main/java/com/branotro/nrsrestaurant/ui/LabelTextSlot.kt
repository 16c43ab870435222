package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.cancel
import org.jetbrains.a.a.B

/**
 * Despite the name, the text comes from the cancel resource key. The scope is ignored.
 */
internal object LabelTextSlot : @Composable (ak) -> Unit {
    @Composable
    override fun invoke(scope: ak) {
        br.a(text = B.a(cancel(ComposeResources.StringKey.instance)))
    }
}
