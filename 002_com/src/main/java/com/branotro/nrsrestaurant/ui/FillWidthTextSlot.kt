/*
 * A singleton composable lambda with no arguments that draws the stringTransferAll string resource
 * as one Text, centered over the full width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.stringTransferAll

internal object FillWidthTextSlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Without fillMaxWidth the Text would shrink to its content width, and the parent's
        // layout, not TextAlign.Center, would decide where a short single line sits.
        Text(
            text = stringResource(Res.string.stringTransferAll),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
