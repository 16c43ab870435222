package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.plainLabel
import org.jetbrains.a.a.B

/**
 * Takes no scope and passes only the text, so every other argument keeps its default.
 */
internal object PlainTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        br.a(text = B.a(plainLabel(ComposeResources.StringKey.instance)))
    }
}
