/*
 * Builds a two-level printer settings dialog in Compose. The outer dialog shows the printer list
 * and the PLU links. While editingPrinter holds a printer, an inner dialog edits that printer's
 * name and IP, and it can stack the item picker on top. Printers and printer-to-PLU links are
 * copied into local snapshot state, and PrintersDialogBody receives these copies together with
 * onSave. Link data flows from errorMessage into initialMappings, then into the editable mappings,
 * then into originalMappings for the inner dialog, and the picker writes its choice back through
 * storeItemsForEditing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import androidx.compose.b.c.J
import androidx.compose.b.c.L

// Dialog listing the thermal printers; a second dialog edits the selected printer
// and can open the PLU picker that links items to it.
@Composable
private fun PrintersDialog(
    printers: List<ThermalPrinter>,
    errorMessage: Map<String, List<PluWithDepartmentName>>,
    searchText: String,
    onSearchChange: (String) -> Unit,
    onDismiss: () -> Unit,
    viewModel: RestaurantViewModel2,
    onSave: (List<ThermalPrinter>, Map<Int, List<Int>>) -> Unit
) {
    // Keyed on printers, so a new list from the caller drops local additions and edits and reseeds
    // from that list.
    val printersList = remember(printers) { printers.toMutableStateList() }
    val scope = rememberCoroutineScope()
    val editingPrinter = remember { mutableStateOf<ThermalPrinter?>(null) }
    // These two use rememberSaveable, so they survive configuration changes, unlike
    // editingPrinter, the local list and the mappings.
    val isNewPrinter = rememberSaveable { createSelectedIndexState() }
    val needsStatusUpdate = rememberSaveable { createBooleanState() }
    // Recomputed on every recomposition from the local list: ids 1, 4 and 7 give 8, and an empty
    // list gives 1; deleting the highest id lets that id be handed out again.
    val nextId = printersList.maxOfOrNull { it.id }?.plus(1) ?: 1
    // Maps each printer id to the ids of every PLU, across all map values, whose printers include
    // that id; a printer with no linked PLUs maps to an empty list, and a PLU listed under two
    // keys appears twice.
    val initialMappings = remember(printers, errorMessage) {
        printers.associate { printer ->
            printer.id to errorMessage.values.flatten()
                .filter { plu ->
                    plu.printers.any { it.id == printer.id }
                }.map { it.id }
        }
    }
    // Editable copy keyed on initialMappings, so it resets whenever printers or errorMessage
    // change.
    val mappings = remember(initialMappings) {
        initialMappings.toList().toMutableStateMap()
    }
    // Decides through readVisibleFlag whether the item picker is composed; dismissing the picker
    // resets it with clearFlag.
    val saveInProgress = remember { mutableStateOf(false) }

    // Children receive the state holders themselves, not their values, so they can both read and
    // change the shared state.
    customAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PrintersDialogBody(
                isNewPrinter,
                nextId,
                printers,
                printersList,
                initialMappings,
                mappings,
                viewModel,
                onDismiss,
                onSave,
                editingPrinter
            )
        },
        modifier = J.a(Modifier, L.b),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        title = {
            PrintersDialogTitle()
        },
        text = {
            PrintersDialogContent(
                printersList,
                isNewPrinter,
                mappings,
                editingPrinter
            )
        }
    )

    // The inner dialog is composed only while an item is being edited; clearing that item on
    // dismiss removes the dialog and forgets its remembered fields.
    if (getEditingItem(editingPrinter) != null) {
        // Captured once when the dialog enters composition, with the caret at the end: for
        // example, "Bar" gives selection 3.
        val printerName = remember {
            val initialName = getEditingItem(editingPrinter)?.name ?: ""
            mutableStateOf(
                TextFieldValue(
                    text = initialName,
                    selection = TextRange(initialName.length)
                )
            )
        }
        val printerIp = remember {
            val initialIp = getEditingItem(editingPrinter)?.ip ?: ""
            mutableStateOf(TextFieldValue(initialIp))
        }

        // Copy of mappings taken when the dialog opens; the picker's result is stored into this
        // copy rather than into mappings.
        val originalMappings = remember(mappings) {
            mappings.toList().toMutableStateMap()
        }

        // Restarts the status collector whenever the flag read from needsStatusUpdate changes,
        // cancelling the previous run.
        LaunchedEffect(readEnabledFlag(needsStatusUpdate)) {
            PrinterStatusCollector(
                needsStatusUpdate,
                printerIp,
                editingPrinter
            )
        }

        // derivedStateOf reruns the check only when state it reads changes, such as the name or IP
        // fields or the printer list.
        val isFormValid = remember {
            derivedStateOf {
                isValidItemSelection(printersList, printerName, editingPrinter, printerIp)
            }
        }

        customAlertDialog(
            onDismissRequest = {
                clearEditingItem(editingPrinter)
            },
            confirmButton = {
                PrintersDialogContent2(
                    scope,
                    isNewPrinter,
                    printersList,
                    mappings,
                    originalMappings,
                    saveInProgress,
                    isFormValid,
                    editingPrinter,
                    printerName,
                    printerIp
                )
            },
            modifier = J.a(Modifier, L.a),
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = true
            ),
            title = {
                PrinterTitleContent(isNewPrinter)
            },
            text = {
                PrintersDialogContent3(
                    printersList,
                    printerName,
                    editingPrinter,
                    printerIp,
                    needsStatusUpdate
                )
            }
        )

        if (readVisibleFlag(saveInProgress)) {
            // Without a stored mapping, fall back to the PLUs linked to a printer with the same IP.
            val pluList =
                getEditingItem(editingPrinter)?.let { originalMappings[it.id] }
                    ?: errorMessage.values.flatten()
                        .filter { plu ->
                            plu.printers.any { it.ip == getEditingItem(editingPrinter)?.ip }
                        }.map { it.id }
            // Dismissing only clears the flag; saving passes the picked items to
            // storeItemsForEditing together with originalMappings and the printer being edited.
            addItemsToPrinters(
                map = errorMessage,
                pluList = pluList,
                searchText = searchText,
                onSearchChange = onSearchChange,
                onDismiss = {
                    clearFlag(saveInProgress)
                },
                onSave = { items ->
                    storeItemsForEditing(
                        map = originalMappings,
                        editingItem = editingPrinter,
                        saveState = saveInProgress,
                        selectedItems = items
                    )
                }
            )
        }
    }
}
