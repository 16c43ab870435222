/*
 * Renders the printer dialog's button row: a settings button, a cancel button and a save button
 * that writes the form fields back into the shared printer list. Each action mutates the snapshot
 * state passed in, so the caller owns the list, the maps and the selection, and other composables
 * recompose from the same values. Saving runs in the given coroutine scope because the resource
 * getString call suspends. selectedIndex decides between appending a new printer and replacing an
 * existing one.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printer_count_label
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.save

internal class PrintersDialogContent2(
    private val scope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val printers: SnapshotStateList<ThermalPrinter>,
    private val printerCounts: SnapshotStateMap<Int, List<Int>>,
    private val printerLinks: SnapshotStateMap<Int, List<Int>>,
    private val dialogState: MutableState<Boolean>,
    private val enabledState: State<Boolean>,
    private val selectedPrinter: MutableState<ThermalPrinter?>,
    private val nameState: MutableState<TextFieldValue>,
    private val valueState: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        Row {
            // Only raises the dialog flag; this button and save are both disabled whenever
            // enabledState is true.
            transparentButton(
                onClick = { dialogState.value = true },
                enabled = !enabledState.value,
                content = SettingsColumnWithIcon,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Cancel only clears the selection and leaves the printer list and maps untouched.
            transparentButton(
                onClick = { selectedPrinter.value = null },
                content = { Text(stringResource(Res.string.cancel)) },
            )
            transparentButton(
                onClick = {
                    scope.launch {
                        if (selectedIndex.intValue == -1) {
                            // The new id is one past the largest existing id, not the list size.
                            // For example, ids 1 and 3 give 4, and an empty list gives 1.
                            val newId = (printers.maxOfOrNull { it.id } ?: 0) + 1
                            // A blank name falls back to a numbered default name
                            val name = nameState.value.text.ifBlank {
                                getString(Res.string.printer_count_label, newId)
                            }
                            printers.add(
                                ThermalPrinter(
                                    id = newId,
                                    name = name,
                                    ip = valueState.value.text,
                                    selected = selectedPrinter.value?.selected ?: false,
                                )
                            )
                        } else {
                            // Edit mode finds the printer by the selected printer's id rather than
                            // by selectedIndex. If no id matches, the list is left unchanged, but
                            // the steps after this still run.
                            val index = printers.indexOfFirst { it.id == selectedPrinter.value?.id }
                            if (index != -1) {
                                val printer = printers[index]
                                val name = nameState.value.text.ifBlank {
                                    // The default name here uses the list position rather than the
                                    // id, so a printer at index 2 is labelled with 3.
                                    getString(Res.string.printer_count_label, index + 1)
                                }
                                printers[index] = printer.copy(
                                    name = name,
                                    ip = valueState.value.text,
                                    selected = selectedPrinter.value?.selected ?: false,
                                )
                            }
                        }
                        // Copies the link list stored under the selected printer's id into
                        // printerCounts under that id. Key 0 is used when nothing is selected, and
                        // an empty list when no links exist. This must run before the next line
                        // clears the selection.
                        printerCounts[selectedPrinter.value?.id ?: 0] =
                            printerLinks[selectedPrinter.value?.id] ?: emptyList()
                        selectedPrinter.value = null
                    }
                },
                enabled = !enabledState.value && selectedPrinter.value != null,
                content = { Text(stringResource(Res.string.save)) },
            )
        }
    }
}
