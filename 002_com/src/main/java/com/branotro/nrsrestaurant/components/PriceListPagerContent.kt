package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import androidx.compose.foundation.lazy.itemsIndexed
import com.branotro.nrsrestaurant.components.horizontalScrollbar

@Composable
internal fun PriceListPagerContent(
	scrollState: ScrollState,
	boxScope: BoxWithConstraintsScope,
	lazyListState: LazyListState,
	enabled: Boolean,
	selectedPriceLists: MutableState<SnapshotStateList<PriceList>>,
	entries: SnapshotStateList<PriceMap>
) {
	// The outer column and the LazyColumn scroll separately: scrollState moves the whole table
	// (header and rows, which widen with every price list) sideways, and lazyListState scrolls the
	// rows; a vertically scrolled column can't hold the LazyColumn (infinite height).
	Column(modifier = Modifier.fillMaxSize().horizontalScrollbar(scrollState)) {
		// The header card is at least 80% of the box's maxWidth, and its height is fixed at 65 dp
		// so it stays the same size as the rows change. For example, a maxWidth of 500 dp gives a
		// minimum width of 400 dp.
		ElevatedCard(
			modifier = Modifier
				.widthIn(min = boxScope.maxWidth * 0.8f)
				.height(65.dp)
		) {
			PriceListContent(entries, selectedPriceLists)
		}
		LazyColumn(
			modifier = Modifier.scrollbar(lazyListState),
			state = lazyListState
		) {
			// Each row gets the whole entries list and selectedPriceLists, so a row can change its
			// siblings or the selection. These are snapshot states, so those changes trigger
			// recomposition.
			itemsIndexed(entries) { index, entry ->
				PriceListItemRow(entries, boxScope, enabled, entries, selectedPriceLists, index)
			}
		}
	}
}
