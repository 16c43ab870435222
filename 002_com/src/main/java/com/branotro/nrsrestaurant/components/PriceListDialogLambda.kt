package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.data.model.price.PriceListItem

/**
 * Dialog content for editing price lists. It must run inside a BoxWithConstraintsScope because the
 * body sizes its rows from that scope's maxWidth.
 */
@Composable
internal fun BoxWithConstraintsScope.PriceListDialogContent(
	onDismiss: () -> Unit,
	onClose: () -> Unit,
	priceLists: List<PriceList>,
	onSave: (List<PriceList>, List<PriceListItem>) -> Unit,
	entries: SnapshotStateList<PriceListItem>,
	selectedPriceLists: MutableState<SnapshotStateList<PriceList>>,
	enabled: Boolean
) {
	// The dialog is held to 80% of the available height so that long lists scroll inside it and do
	// not push the buttons off screen.
	AppDialog(
		onDismissRequest = { onDismiss() },
		confirmButton = {
			PriceListDialogButtons(onClose, priceLists, onDismiss, onSave, entries, selectedPriceLists)
		},
		modifier = Modifier.fillMaxHeight(0.8f),
		title = { PriceListDialogTitle() },
		text = {
			PriceListDialogBody(entries, this@PriceListDialogContent, enabled, selectedPriceLists)
		}
	)
}
