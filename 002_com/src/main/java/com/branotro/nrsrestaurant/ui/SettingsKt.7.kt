package com.branotro.nrsrestaurant.ui

import androidx.compose.e.w.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

// Dialog for choosing which items are assigned to printers, grouped by department.
@Composable
private fun AddItemsToPrinters(
    pluWithDepartmentNames: Map<String, List<PluWithDepartmentName>>,
    selectedPluIds: List<Int>,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (List<Int>) -> Unit,
) {
    // Editable copy of the selected item IDs, reset when the incoming list changes.
    val selectedPrinterIds = remember(selectedPluIds) { selectedPluIds.toMutableStateList() }
    // Whether every item of each department is currently selected.
    val isDepartmentSelectedAll = pluWithDepartmentNames.mapValues { (_, items) ->
        items.all { selectedPrinterIds.contains(it.id) }
    }

    // Clear the search query when the dialog is first shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the dialog enters composition, not on
        // recomposition. A query left over from an earlier opening would otherwise filter the list
        // before the user types.
        onSearchQueryChange("")
    }

    // Passed positionally as the dialog's properties, so the order of the three flags matters.
    val visibility = h(true, false, false)

    // Only the confirm button gets the edited selection. Dismissing leaves selectedPluIds
    // untouched, because edits live only in the remembered copy.
    customAlertDialog(
        onDismiss,
        { PrinterSelectionButton(onConfirm, selectedPrinterIds) },
        properties = visibility,
        dismissButton = { PrinterActionButton(onDismiss) },
        title = ComposableLambdas.addItemsToPrintersTitle,
        text = {
            AddItemsToPrintersContent(
                searchQuery,
                onSearchQueryChange,
                pluWithDepartmentNames,
                isDepartmentSelectedAll,
                selectedPrinterIds
            )
        },
    )
}
