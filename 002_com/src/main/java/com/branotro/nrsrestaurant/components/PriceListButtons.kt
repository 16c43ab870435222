/*
 * Builds the price-list editor, an action row and a header row, over shared Compose state. rows
 * holds one PriceMap per entry, whose otherPrices maps a price-list id to a price, and
 * sectionsState holds the price lists being edited. Adding a list picks the next id and seeds that
 * id in every row with the row's base price; removing a list first drops its id from every row.
 * Saving passes the lists and rows to onSave, then closes.
 */
@file:JvmName("PriceListButtonsKt")

package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.charge
import nrsrestaurant.composeapp.generated.resources.delegate
import nrsrestaurant.composeapp.generated.resources.delivery
import nrsrestaurant.composeapp.generated.resources.description
import org.jetbrains.compose.resources.stringResource

/**
 * Dismiss sits at the start, and the weighted spacer pushes add, close and save to the end of the
 * row.
 */
@Composable
fun PriceListContent(
    priceSections: List<PriceList>,
    rows: SnapshotStateList<PriceMap>,
    onSave: (List<PriceList>, List<PriceMap>) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    sectionsState: MutableState<SnapshotStateList<PriceList>>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        transparentButton(onDismiss, content = RestaurantComposables.getDismissButtonContent())
        Spacer(Modifier.weight(1.0f))

        // Remembered so the same click lambda is reused while priceSections and rows keep their
        // identity; sectionsState is read only when the button is clicked.
        transparentButton(remember(priceSections, rows) { {
                addPriceSection(priceSections, rows, sectionsState)
            } }, content = RestaurantComposables.getAddButtonContent())
        transparentButton(onClose, content = RestaurantComposables.getCloseButtonContent())
        // Keyed on the lists too: they are new once the price lists and prices have loaded.
        transparentButton(remember(onSave, onClose, rows, sectionsState) { {
                confirmPriceList(onSave, rows, onClose, sectionsState)
            } }, content = RestaurantComposables.getSaveButtonContent())
    }
}

/**
 * The next id is one above the highest id in sectionsState. priceSections is used only when
 * sectionsState is empty, and the result is 1 when both are empty. For example, ids 1 and 3 give
 * 4.
 */
private fun addPriceSection(priceSections: List<PriceList>, rows: SnapshotStateList<PriceMap>, sectionsState: MutableState<SnapshotStateList<PriceList>>) {
    val index = sectionsState.value.maxOfOrNull { it.id }.let{
        it ?: priceSections.maxOfOrNull { it.id } ?: 0
    } + 1

    // Rows are replaced with copies rather than changed in place, so the snapshot list records the
    // change. A row priced 12 gets otherPrices[4] = 12, overwriting any entry already under that
    // id.
    for (j in rows.indices) {
        rows[j] = rows[j].copy(otherPrices = (rows[j].otherPrices + mapOf(index to rows[j].price)).toMutableMap())
    }
    // Appended after the rows are seeded, with an empty name so the field shows its placeholder.
    sectionsState.value.add(PriceList(index, ""))
}

/**
 * onSave gets the snapshot lists themselves, and the dialog is closed only after onSave returns.
 */
private fun confirmPriceList(onSave: (List<PriceList>, List<PriceMap>) -> Unit, rows: SnapshotStateList<PriceMap>, onClose: () -> Unit, sectionsState: MutableState<SnapshotStateList<PriceList>>) {
    onSave(sectionsState.value, rows)
    onClose()
}

/**
 * Header row: fixed titles for the description and three price columns, then one editable name per
 * price list, each with a close icon that deletes that list.
 */
@Composable
fun ColumnScope.PriceListContent(
    categories: SnapshotStateList<PriceMap>,
    itemsState: MutableState<SnapshotStateList<PriceList>>
) {

    // Replaces the element with a renamed copy; index is the list position captured when the row
    // was composed.
    fun updateItemName(index: Int, name: String) {
        itemsState.value[index] = itemsState.value[index].copy(name = name)
    }

    // Drops the removed price list's entry from every category before removing the list itself
    fun removeItem(item: PriceList) {
        categories.forEachIndexed { index, priceMap ->
            val updatedPriceMap = priceMap.copy(
                otherPrices = priceMap.otherPrices.filterKeys { it != item.id }.toMutableMap()
            )
            categories[index] = updatedPriceMap
        }
        itemsState.value.remove(item)
    }

    Row(
        modifier = Modifier.fillMaxWidth().padding(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Box(
            modifier = Modifier.widthIn(min = 300.dp).padding(1.dp), contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(Res.string.description), textAlign = TextAlign.Center, maxLines = 2
            )
        }
        Box(
            modifier = Modifier.width(150.dp).padding(1.dp), contentAlignment = Alignment.Center
        ) { Text(text = stringResource(Res.string.delegate), textAlign = TextAlign.Center, maxLines = 2) }

        Box(
            modifier = Modifier.width(150.dp).padding(1.dp), contentAlignment = Alignment.Center
        ) { Text(text = stringResource(Res.string.delivery), textAlign = TextAlign.Center, maxLines = 2) }

        Box(
            modifier = Modifier.width(150.dp).padding(1.dp), contentAlignment = Alignment.Center
        ) { Text(text = stringResource(Res.string.charge), textAlign = TextAlign.Center, maxLines = 2) }

        // Each name field is 150dp wide, like the three titles, and its placeholder shows the
        // list's position rather than its id.
        itemsState.value.forEachIndexed { index, item ->
            OutlinedTextField(
                value = item.name,
                onValueChange = { newName -> updateItemName(index, newName) },
                modifier = Modifier.width(150.dp).padding(1.dp),
                placeholder = { PriceListIndexLabel(index) },
                trailingIcon = {
                    IconButton(onClick = { removeItem(item) }) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                },
                maxLines = 1,
            )
        }
    }
}

/**
 * A (String) -> Unit that ignores its argument, for callers that need a text callback but no
 * action.
 */
object EmptyStringHandler : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
