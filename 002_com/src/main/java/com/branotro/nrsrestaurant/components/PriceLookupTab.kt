/*
 * Draws the price lookup tab's label: the localized title in white, centred in the tab's space, at
 * most two lines with an ellipsis. Only the weight depends on tabIndex.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price_lookup_tab
import org.jetbrains.compose.resources.stringResource

/**
 * tabIndex only picks the font weight. For example, 0 gives Bold, and 1 or any other value gives
 * Normal.
 */
@Composable
internal fun ColumnScope.PriceLookupTabLabel(tabIndex: Int) {
	// fillMaxSize lets Alignment.Center place the text in the vertical middle.
	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		// fillMaxWidth with TextAlign.Center centres each line horizontally across the full width.
		Text(
			text = stringResource(Res.string.price_lookup_tab),
			modifier = Modifier.fillMaxWidth().padding(1.dp),
			color = Color.White,
			fontSize = MaterialTheme.typography.bodyLarge.fontSize,
			fontWeight = if (tabIndex == 0) FontWeight.Bold else FontWeight.Normal,
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 2
		)
	}
}
