/*
 * Fills the printer dropdown with one row that clears the selection, then one toggle row per
 * printer. Every row edits the same PLU state that the leading checkboxes read.
 */
package com.branotro.nrsrestaurant.components


import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter

@Composable
fun PluItemList(
    items: List<ThermalPrinter>,
    checkedStates: SnapshotStateList<Boolean>,
    selectionState: MutableState<PLU>
) {
    // Choosing this row clears all printers and also closes the menu by setting slot 2 of
    // checkedStates to false. checkedStates therefore needs at least three entries.
    DropdownMenuItem(
        text = { RestaurantComposables.EmptySelectionLabel()() },
        onClick = {
            selectionState.value = selectionState.value.copy(printers = emptyList())
            checkedStates[2] = false
        },
        leadingIcon = {
            EmptySelectionSwitch(selectionState)
        },
    )

    // Printer rows toggle membership without closing the menu, so several printers can be picked
    // at once. Clicking a row gives the same toggle as its checkbox.
    items.forEach { item ->
        DropdownMenuItem(
            text = {
                PluItemLabel(item)
            },
            onClick = {
                selectionState.value = selectionState.value.copy(
                    printers = if (selectionState.value.printers.contains(item))
                        selectionState.value.printers.toMutableList().apply { remove(item) }
                    else
                        selectionState.value.printers.toMutableList().apply { add(item) }
                )
            },
            leadingIcon = {
                PluItemCheckbox(item, selectionState)
            }
        )
    }
}
