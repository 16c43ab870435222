package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceListString
import org.jetbrains.compose.resources.stringResource

/**
 * Dialog content for editing price lists. It must run inside a BoxWithConstraintsScope because the
 * body sizes its rows from that scope's maxWidth.
 */
@Composable
internal fun BoxWithConstraintsScope.PriceListDialogContent(
	onDismiss: () -> Unit,
	onClose: () -> Unit,
	priceLists: List<PriceList>,
	onSave: (List<PriceList>, List<PriceMap>) -> Unit,
	entries: SnapshotStateList<PriceMap>,
	selectedPriceLists: MutableState<SnapshotStateList<PriceList>>,
	enabled: Boolean
) {
	// The dialog is held to 80% of the available height so that long lists scroll inside it and do
	// not push the buttons off screen.
	customAlertDialog(
		onDismiss = { onDismiss() },
		confirmButton = {
			PriceListContent(priceLists, entries, onSave, onClose, onDismiss, selectedPriceLists)
		},
		modifier = Modifier.fillMaxHeight(0.8f),
		title = { Text(stringResource(Res.string.priceListString)) },
		text = {
			PriceListDialogBody(entries, this@PriceListDialogContent, enabled, selectedPriceLists)
		}
	)
}

/**
 * The price-lists dialog: every PLU's prices (sale, delivery, take-away and one column per price
 * list) with the price lists as editable columns; saving hands the edited lists and prices to
 * [onSave] (e.g. viewmodel.RestaurantViewModel.reloadData).
 */
@Composable
fun PriceListsDialog(
	priceLists: List<PriceList>,
	priceMaps: List<PriceMap>,
	onDismiss: () -> Unit,
	onSave: (List<PriceList>, List<PriceMap>) -> Unit
) {
	val entries = remember(priceMaps) { priceMaps.toMutableStateList() }
	val selectedPriceLists = remember(priceLists) { mutableStateOf(priceLists.toMutableStateList()) }
	BoxWithConstraints {
		// The three prices of a row are not linked (see PriceListItemContent): each field keeps its own price.
		PriceListDialogContent(onDismiss, onDismiss, priceLists, onSave, entries, selectedPriceLists, false)
	}
}
