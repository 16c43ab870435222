package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.Res

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.getComments

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object PriceTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The low two bits equal to 2 mean the caller's inputs did not change.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    // The trace key and label identify this block only and should stay stable.
            
            // The string is read through the composer, so a change in the resource triggers
            // recomposition.
            val text = stringResource(Res.string.getComments)
            // Full width is set so the alignment below has room to take effect.
            val modifier = Modifier.fillMaxWidth()
            // The alignment comes from the same shared value used by the other full-width text
            // blocks.
            Text(text, modifier = modifier, textAlign = TextAlign.Center)

    }
}
