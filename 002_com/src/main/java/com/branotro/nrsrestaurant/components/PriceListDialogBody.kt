/*
 * Shows the body of the price-lists dialog. With no price maps it shows a centred message.
 * Otherwise it shows the price table with a horizontal scrollbar laid over its bottom edge. Both
 * are driven by one ScrollState, so the bar follows the table's sideways scroll.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import androidx.compose.foundation.HorizontalScrollbar
import androidx.compose.foundation.rememberScrollbarAdapter
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price_list_empty
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PriceListDialogBody(
	entries: SnapshotStateList<PriceMap>,
	boxScope: BoxWithConstraintsScope,
	enabled: Boolean,
	selectedPriceLists: MutableState<SnapshotStateList<PriceList>>
) {
	// With no entries, only the message is composed and the states below are not remembered. They
	// start fresh once entries appear.
	if (entries.isEmpty()) {
		Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
			Text(stringResource(Res.string.price_list_empty))
		}
	} else  {
		val scrollState = rememberScrollState()
		// Holds the rows' vertical position, separate from the sideways scrollState.
		val lazyListState = rememberLazyListState()
		// The plain Box stacks the scrollbar on top of the table instead of below it.
		Box {
			PriceListPagerContent(scrollState, boxScope, lazyListState, enabled, selectedPriceLists, entries)
			HorizontalScrollbar(rememberScrollbarAdapter(scrollState), Modifier.align(Alignment.BottomCenter))
		}
	}
}
