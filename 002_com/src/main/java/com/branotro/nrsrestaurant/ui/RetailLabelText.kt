package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.selectAddress
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.style.TextAlign

/**
 * Full-width label lambda for the address prompt with a set text alignment and otherwise default
 * styling.
 */
internal class RetailLabelText : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Mask 130556 leaves the modifier and alignment explicit; 48 flags the modifier
        // argument as stable.
        // Skipped only when unchanged and the composer permits it.
        Text(
            stringResource(Res.string.selectAddress),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    companion object {
        @JvmField
        internal val preview: RetailLabelText = RetailLabelText()
    }
}
