/*
 * Shows the emptyDescription string resource when variant is 1. Any other variant renders a Text
 * with no characters, so the label keeps its place in the layout.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyDescription
import org.jetbrains.compose.resources.stringResource

internal class QuantityLabel(private val variant: Int) {
    @Composable
    operator fun invoke() {
        val text = if (variant == 1) stringResource(Res.string.emptyDescription) else ""
        Text(text = text)
    }
}
