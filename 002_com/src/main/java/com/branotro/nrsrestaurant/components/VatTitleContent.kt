/*
 * Shows the localized VAT title as a bold, single-line, full-width centered Text. Its size follows
 * the theme's titleLarge style, and it has no parameters or state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.stringVat
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * Mirrors VatExceptionTitleContent, so any styling change here should be copied there.
 */
internal object VatTitleContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			val text = stringResource(Res.string.stringVat)
			val modifier = Modifier.fillMaxWidth()
			val fontSize = MaterialTheme.typography.titleLarge.fontSize
			val fontWeight = FontWeight.Bold
			// maxLines = 1 stops a title that is too long for the width from wrapping.
			// TextAlign.Center has an effect only because fillMaxWidth gives the text room beyond
			// its own width.
			Text(text, modifier = modifier, fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center, maxLines = 1)

	}
}
