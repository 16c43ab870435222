/*
 * Emits one dropdown menu row per category, each showing the category's name and a checkbox.
 * Clicking anywhere on the row toggles that category's id in the shared table state, the same
 * update the checkbox makes, so the row and its checkbox stay in step.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

internal class ItemRows(
    private val items: List<TableCategory>,
    private val tableState: MutableState<Tables>,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Each remember here is stored by its position in the loop; keying it on item rebuilds a
        // slot's handler when a different category lands there.
        items.forEach { item ->
            val onClick = remember(item) {
                {
                    val currentTable = tableState.value
                    val categories = currentTable.categories.toMutableList()
                    // Toggle: a present id is removed, so [1, 4] becomes [1] when 4 is clicked; an
                    // absent one is appended, giving [1, 4, 7] for 7.
                    if (categories.contains(item.id)) {
                        categories.remove(item.id)
                    } else {
                        categories.add(item.id)
                    }
                    tableState.value = currentTable.copy(categories = categories)
                }
            }
            // ItemLabel and ItemCheckbox objects go straight in as the text and trailingIcon
            // lambdas because they implement the composable function type.
            DropdownMenuItem(
                text = ItemLabel(item = item),
                onClick = onClick,
                trailingIcon = ItemCheckbox(item = item, tableState = tableState),
            )
        }
    }
}
