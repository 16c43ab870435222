/*
 * Renders one printer row: a selection checkbox, the printer's name and IP, and edit and delete
 * buttons. The row keeps no state of its own. Every action writes to Compose state shared with the
 * screen: the printer list, the category map keyed by printer id, and the selected printer and
 * index that track which printer is being edited.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.branotro.nrsrestaurant.model.ThermalPrinter

/**
 * rowIndex should be this printer's position in printers. Editing stores it in selectedIndex,
 * while adding a new printer in PrintersDialogBody stores -1 there instead.
 */
internal class PrinterRow(
    private val printer: ThermalPrinter,
    private val printers: SnapshotStateList<ThermalPrinter>,
    private val selectedIndex: MutableIntState,
    private val rowIndex: Int,
    private val categoryMap: SnapshotStateMap<Int, List<Int>>,
    private val selectedPrinter: MutableState<ThermalPrinter?>
) {
        @Composable
        operator fun invoke(
            columnScope: ColumnScope
        ) {
            Row {
                // The checked state comes from the printer object this row was built with. It
                // changes only after selectOnly replaces the list items and the row is rebuilt
                // from the list.
                val isSelected = this@PrinterRow.printer.selected
                Checkbox(
                    isSelected,
                    { selectOnly(printers, printer, it) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                        checkmarkColor = Color.White
                    )
                )
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                    Text(
                        printer.name,
                        maxLines = 1
                    )
                    Text(
                        printer.ip,
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                IconButton(
                    { editPrinter(printer, rowIndex, selectedPrinter, selectedIndex) },
                    content = { Icon(Icons.Filled.Edit, null) }
                )
                IconButton(
                    { removePrinter(printers, printer, categoryMap) },
                    content = { Icon(Icons.Filled.Delete, null, tint = AppColors.deleteIcon) }
                )
            }
        }

        companion object {
            // Marks only the given printer as selected when checked; unchecking clears every selection.
            private fun selectOnly(
                printers: SnapshotStateList<ThermalPrinter>,
                printer: ThermalPrinter,
                checked: Boolean
            ) {
                // Each element is replaced by a copy instead of being mutated, so the list records
                // a set and notifies its readers. Example: with ids 1, 2, 3, checking 2 gives
                // selected false, true, false, and unchecking 2 gives false, false, false.
                printers.forEachIndexed { index, item ->
                    printers[index] = item.copy(selected = item.id == printer.id && checked)
                }
            }

            private fun editPrinter(
                printer: ThermalPrinter,
                index: Int,
                selectedPrinter: MutableState<ThermalPrinter?>,
                selectedIndex: MutableIntState
            ) {
                val editingItemState = selectedPrinter
                editingItemState.value = printer
                // Both states are set together: selectedPrinter gets the printer's current values
                // and selectedIndex gets the row they came from.
                selectedIndex.intValue = index
            }

            private fun removePrinter(
                printers: SnapshotStateList<ThermalPrinter>,
                printer: ThermalPrinter,
                categoryMap: SnapshotStateMap<Int, List<Int>>
            ) {
                // Removes the first element equal to printer, then drops the category list stored
                // under its id, so the map keeps no entry for a removed printer.
                printers.remove(printer)
                categoryMap.remove(printer.id)
            }
        }
    }
