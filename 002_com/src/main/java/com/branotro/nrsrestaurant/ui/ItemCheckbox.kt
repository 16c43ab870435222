/*
 * Renders a checkbox showing whether one category's id is in the edited table's category list, and
 * toggling it writes a new Tables copy into the shared state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

internal class ItemCheckbox(
    private val item: TableCategory,
    private val tableState: MutableState<Tables>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        val table = tableState.value
        // Remembered per item, so the handler keeps the same instance across recompositions; it
        // reads tableState.value when called rather than capturing table, so it never works from a
        // stale snapshot.
        val onCheckedChange = remember(item) {
            { value: Boolean ->
                val currentTable = tableState.value
                val categories = currentTable.categories.toMutableList()
                // Unchecking removes the first matching id; checking appends it at the end, so [2]
                // becomes [2, 3] for category 3.
                if (value.not()) {
                    categories.remove(item.id)
                } else {
                    categories.add(item.id)
                }
                // A new copy is assigned instead of editing in place so the state holder sees a
                // changed value and recomposes its readers.
                tableState.value = currentTable.copy(categories = categories)
            }
        }

        Checkbox(
            checked = table.categories.contains(item.id),
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = AppColors.accent, checkmarkColor = Color.White),
        )
    }
}
