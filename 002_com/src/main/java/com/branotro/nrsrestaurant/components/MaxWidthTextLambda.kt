package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.Res

import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.categories

/**
 * Composable lambda that shows a string resource as full-width, aligned text.
 */
internal object MaxWidthTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The low two bits equal to 2 mean the caller's inputs did not change, so the block may skip.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The text comes from a string resource and is read through the composer, so it
            // follows resource changes.
            val text = stringResource(Res.string.categories)
            // The modifier makes the text take the full width, which lets the alignment below take
            // effect.
            val modifier = Modifier.fillMaxWidth()
            Text(text, modifier = modifier, textAlign = TextAlign.Center)

    }
}
