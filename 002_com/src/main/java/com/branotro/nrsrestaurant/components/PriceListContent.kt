/*
 * Lays out the price-list dialog's action row: dismiss, then add, close and save. Adding gives the
 * next price-list id to the list returned by readSnapshotList and copies every row's base price
 * under that id in otherPrices. Saving hands that list and rows to onSave, then calls onClose.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap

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
        modifier = an.a(m_2.b, 0.0f, 1),
        horizontalArrangement = d.b(),
        verticalAlignment = c_2.a.l()
    ) {
        transparentButton(onDismiss, content = RestaurantComposables.getDismissButtonContent())
        ap.a(ak.a(al.a, m_2.b, 1.0f, false, 2, null))

        // The lambda is rebuilt only when priceSections changes identity; rows and sectionsState
        // come from the composition that first built it.
        transparentButton(remember(priceSections) { {
                addPriceSection(priceSections, rows, sectionsState)
            } }, content = RestaurantComposables.getAddButtonContent())
        transparentButton(onClose, content = RestaurantComposables.getCloseButtonContent())
        transparentButton(remember(onSave, onClose, rows, sectionsState) { {
                confirmPriceList(onSave, rows, onClose, sectionsState)
            } }, content = RestaurantComposables.getSaveButtonContent())
    }
}

private fun addPriceSection(priceSections: List<PriceList>, rows: SnapshotStateList<PriceMap>, sectionsState: MutableState<SnapshotStateList<PriceList>>) {
    // The new id is one above the highest id found, falling back to priceSections and then to 0,
    // so with no lists at all the first id is 1.
    val index = readSnapshotList(sectionsState).maxOfOrNull { it.id }.let{
        it ?: priceSections.maxOfOrNull { it.id } ?: 0
    } + 1

    // Each row is replaced by a copy whose otherPrices gains the new id at the row's price, so the
    // snapshot list records the change.
    for (j in rows.indices) {
        rows[j] = rows[j].copy(otherPrices = (rows[j].otherPrices + mapOf(index to rows[j].price)).toMutableMap())
    }
    readSnapshotList(sectionsState).add(PriceList(index, ""))
}

private fun confirmPriceList(onSave: (List<PriceList>, List<PriceMap>) -> Unit, rows: SnapshotStateList<PriceMap>, onClose: () -> Unit, sectionsState: MutableState<SnapshotStateList<PriceList>>) {
    onSave(readSnapshotList(sectionsState), rows)
    onClose()
}
