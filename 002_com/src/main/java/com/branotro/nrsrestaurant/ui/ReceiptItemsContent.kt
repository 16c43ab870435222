/*
 * Fills the open dropdown with one row for each receipt item whose cashier is non-null and skips
 * every other item.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.branotro.nrsrestaurant.model.Tables

@Composable
internal fun ColumnScope.ReceiptItemsContent(
    items: State<List<Tables>>,
    selectedIndex: MutableIntState,
    expanded: MutableState<Boolean>
) {
    // A click stores the item's id, not its list position, in selectedIndex and then closes the
    // menu. The filter runs again on each recomposition, so the rows follow changes to items.
    items.value
        .filter { it.cashier != null }
        .forEach { item ->
            DropdownMenuItem(
                text = {
                    ItemLabelContent(item = item)
                },
                onClick = {
                    selectedIndex.intValue = item.id
                    expanded.value = false
                }
            )
        }
}
