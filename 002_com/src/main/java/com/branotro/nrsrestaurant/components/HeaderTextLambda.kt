package com.branotro.nrsrestaurant.components


import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceLimitError
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object HeaderTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Skip only when the caller reports no change in the low two bits and the composer allows it.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The text is read through the composer so it updates when the resource changes.
            val text = stringResource(Res.string.priceLimitError)
            // Full width is needed here, since alignment has no effect on text that is only as
            // wide as its content.
            val modifier = Modifier.fillMaxWidth()
            Text(text, modifier = modifier, textAlign = TextAlign.Center)

    }
}
