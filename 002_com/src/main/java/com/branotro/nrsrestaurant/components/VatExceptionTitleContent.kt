package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.Modifier


import nrsrestaurant.composeapp.generated.resources.stringVatException
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res

/**
 * The same layout as VatTitleContent, differing only in the string shown. Keep the two
 * in step when changing the styling.
 */
internal object VatExceptionTitleContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
		// Nothing changed since the last composition: skip the body
					
			val text = stringResource(Res.string.stringVatException)
			val modifier = Modifier.fillMaxWidth()
			// Read from the composer on each run, so this text follows whatever value the
			// surrounding composition provides, not a constant.
			val fontSize = MaterialTheme.typography.titleLarge.fontSize
			val fontWeight = FontWeight.Bold
			// The trailing integers encode which of these arguments carry values. Changing
			// fontSize, fontWeight, the alignment or the 1 passed after false means updating them
			// as well.
			Text(text, modifier = modifier, fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center, maxLines = 1)

	}
}
