/*
 * Lays out the printer dialog's button bar: an add button on the left, then close and save buttons
 * pushed right by a weighted spacer. The dialog edits printersState and categoryMapState, while
 * printers and categoryMap hold the values it opened with. Close compares the two pairs to choose
 * between dismissing and setting the view model's dialog flag. Save hands the edited state to
 * onSubmit, and add puts a fresh printer with newId into the shared edit state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.components.RestaurantComposables
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

internal class PrintersDialogBody(
    private val selectedIndex: MutableIntState,
    private val newId: Int,
    private val printers: List<ThermalPrinter>,
    private val printersState: SnapshotStateList<ThermalPrinter>,
    private val categoryMap: Map<Int, List<Int>>,
    private val categoryMapState: SnapshotStateMap<Int, List<Int>>,
    private val viewModel: RestaurantViewModel2,
    private val onDismiss: () -> Unit,
    private val onSubmit: (List<ThermalPrinter>, Map<Int, List<Int>>) -> Unit,
    private val selectedPrinter: MutableState<ThermalPrinter?>
) {
        @Composable
        operator fun invoke() {
            Row {
                var function0 =
                    { startNewPrinter(newId, selectedIndex, selectedPrinter) }
                transparentButton(function0, content = { AddPrinterRowLambda(this) })
                Spacer(Modifier.weight(1f))
                val function02 =
                    { closeOrOpenDialog(printers, printersState, categoryMap, categoryMapState, viewModel, onDismiss) }
                val lambda2 = RestaurantComposables.getCloseButtonContent()
                transparentButton(function02, content = lambda2)
                // Reassigning function0 does not change the add button, which already received the
                // earlier lambda. From here on the variable holds the save action.
                function0 = { submit(onSubmit, printersState, categoryMapState) }
                val lambda = RestaurantComposables.getSaveButtonContent()
                transparentButton(function0, content = lambda)
            }
        }

        companion object {
            private fun startNewPrinter(
                newId: Int,
                selectedIndex: MutableIntState,
                editingItemState: MutableState<ThermalPrinter?>
            ) {
                val selectedIndex2 = selectedIndex
                // -1 marks the edited printer as new rather than one already in the list. Editing
                // from PrinterRow stores a real row index instead.
                selectedIndex2.intValue = -1
                editingItemState.value = ThermalPrinter(newId)
            }

            // Closes directly when nothing was edited; otherwise opens the view model's dialog.
            private fun closeOrOpenDialog(
                printers: List<ThermalPrinter>,
                printersState: SnapshotStateList<ThermalPrinter>,
                categoryMap: Map<Int, List<Int>>,
                categoryMapState: SnapshotStateMap<Int, List<Int>>,
                viewModel: RestaurantViewModel2,
                onDismiss: () -> Unit
            ) {
                // toList copies the state list, so both sides are plain lists compared element by
                // element, and the maps are compared by their entries. Example: opened with [A]
                // and now holding [A, B], the lists are unequal, so the dialog flag is set instead
                // of dismissing.
                if (!(printers == printersState.toList()) || !(categoryMap == categoryMapState)) {
                    viewModel.setDialogOpen(true)
                } else {
                    onDismiss.invoke()
                }
            }

            private fun submit(
                onSubmit: (List<ThermalPrinter>, Map<Int, List<Int>>) -> Unit,
                printersState: SnapshotStateList<ThermalPrinter>,
                categoryMapState: SnapshotStateMap<Int, List<Int>>
            ) {
                // The live state objects are passed, not copies, so the receiver sees their
                // current contents.
                onSubmit.invoke(printersState, categoryMapState)
            }
        }
    }
