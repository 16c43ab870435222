/*
 * Shows the localized listLabel string as a centered header inside a lazy grid item. The
 * LazyGridItemScope argument matches the item content signature but is not used.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.listLabel

internal object ListLabelHeaderContent : @Composable (LazyGridItemScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
	@Composable
    override fun invoke(scope: LazyGridItemScope) {
		// Nothing changed since the last composition: skip the body
					
			val text = stringResource(Res.string.listLabel)
			val textAlign = TextAlign.Center
			val paddedModifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
			// wrapContentSize comes after fillMaxWidth and padding, so the Text is measured at its
			// own width and centered in the full-width area padded by 16.dp vertically. Short
			// labels therefore stay centered.
			val modifier = paddedModifier.wrapContentSize(Alignment.Center)
			Text(text, modifier = modifier, fontSize = MaterialTheme.typography.titleMedium.fontSize, textAlign = textAlign)

	}
}
