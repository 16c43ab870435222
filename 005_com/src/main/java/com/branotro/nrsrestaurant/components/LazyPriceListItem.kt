/*
 * Wraps the entry at index in a card and passes it, with the shared price lists and category list,
 * to PriceListContent, which treats the same index as the selected row; an index outside items
 * throws.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList

@Composable
fun LazyPriceListItem(
    items: List<Category>,
    layout: BoxWithConstraintsScope,
    expanded: Boolean,
    priceLists: SnapshotStateList<PriceList>,
    categories: SnapshotStateList<Category>,
    index: Int
) {
    val category = items[index]
    // The card is at least 80% of the enclosing box's maximum width, e.g. 400 dp when maxWidth is
    // 500 dp.
    Card(modifier = Modifier.widthIn(min = layout.maxWidth * 0.8f).padding(2.dp)) {
        PriceListContent(
            category = category,
            expanded = expanded,
            selectedIndex = index,
            priceLists = priceLists,
            categories = categories
        )
    }
}
