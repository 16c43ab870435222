/*
 * Shows a clickable label for each category, the tables in the selected category, and a line of
 * counts, all read from flows on the injected TablesViewModel. Tapping a table stores it in the
 * view model's editingTable field, and while that field is non-null a dialog edits a local draft
 * copy of it. Save hands a trimmed copy to the view model's withRepository block, and every way of
 * closing the dialog clears editingTable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.AppDialog
import com.branotro.nrsrestaurant.components.AppTextButton
import com.branotro.nrsrestaurant.data.db.entity.Category
import com.branotro.nrsrestaurant.data.db.entity.DiningTable
import com.branotro.nrsrestaurant.data.viewmodel.TablesViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TablesLayout(
    categoryTabs: TablesViewModel = koinViewModel(),
    selectionMode: Boolean = false,
    onCategorySelected: (Int) -> Unit
) {
    // remember keeps the same flow reference across recompositions, and
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val categories by remember { categoryTabs.categories }.collectAsStateWithLifecycle()
    val selectedCategoryIndex by remember { categoryTabs.selectedCategoryIndex }.collectAsStateWithLifecycle()
    val orders by remember { categoryTabs.orders }.collectAsStateWithLifecycle()
    val tables by remember { categoryTabs.tables }.collectAsStateWithLifecycle()
    val pendingOrders by remember { categoryTabs.pendingOrders }.collectAsStateWithLifecycle()

    // Tables grouped by the id of every category they belong to
    val tableGridModel = categories.associate { category ->
        category.id to tables.filter { table -> table.categoryIds.contains(category.id) }
    }

    BoxWithConstraints(contentAlignment = Alignment.TopCenter) {
        Column {
            categories.forEachIndexed { index, category ->
                Text(
                    text = category.id.toString(),
                    modifier = Modifier.clickable {
                        // The index is written into the view model's flow before the callback
                        // runs, so the caller already sees the new selection when it reacts.
                        categoryTabs.selectedCategoryIndex.value = index
                        onCategorySelected(index)
                    }
                )
            }

            // getOrNull gives null for an index outside the list, for example index 0 with no
            // categories, and the map lookup then yields no list, so nothing is drawn instead of
            // the screen crashing.
            val categoryId = categories.getOrNull(selectedCategoryIndex)?.id
            // A table whose categoryIds are [1, 2] is listed under both category 1 and category 2.
            tableGridModel[categoryId].orEmpty().forEach { table ->
                Text(
                    text = table.name,
                    modifier = Modifier.clickable(enabled = !selectionMode) {
                        // Clicks are disabled in selection mode, so the edit dialog cannot be
                        // opened while picking.
                        categoryTabs.editingTable = table
                    }
                )
            }
            // Shows the total tables, orders and pending orders, for example "12 / 4 / 1".
            Text(text = "${tables.size} / ${orders.size} / ${pendingOrders.size}")
        }
    }
    // editingTable is read again inside the call below, so the dialog stays up until onDismiss
    // sets it to null.
    if (categoryTabs.editingTable != null) {
        TableDialog(
            table = categoryTabs.editingTable!!,
            categories = categories,
            onDismiss = { categoryTabs.editingTable = null },
            onSave = { updatedTable -> categoryTabs.withRepository { updateTable(updatedTable) } }
        )
    }
}

/**
 * Edits happen on a draft, and the caller gets nothing until Save is pressed.
 */
@Composable
private fun TableDialog(
    table: DiningTable,
    categories: List<Category>,
    onDismiss: () -> Unit,
    onSave: (DiningTable) -> Unit
) {
    // The draft uses remember, so it survives recomposition but is not saved and restored the way
    // dropdownExpanded is.
    var selectedTable by remember { mutableStateOf(table) }
    var dropdownExpanded by rememberSaveable { mutableStateOf(false) }
    // Only names are compared, so the error shows only after the user has changed the name. For
    // example, clearing "T1" to "" makes this true and marks the field.
    val hasEditedTable = table.name != selectedTable.name

    // Save always calls onDismiss after any onSave, so the dialog closes even when nothing was
    // saved. Back press closes it, but clicks outside do not.
    AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AppTextButton(
                onClick = {
                    if (table != selectedTable && selectedTable.name.isNotBlank()) {
                        // Saves only when the draft differs from the table it was opened with and
                        // its name is not blank, and
                        // trims the name only at save time, so typing spaces is never blocked.
                        onSave(
                            selectedTable.copy(
                                name = selectedTable.name.trim()
                            )
                        )
                    }
                    onDismiss()
                }
            ) {
                Text(text = "Save")
            }
        },
        modifier = Modifier.fillMaxWidth(),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        ),
        dismissButton = {
            AppTextButton(onClick = onDismiss) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Table") }
    ) {
        Column {
            OutlinedTextField(
                value = selectedTable.name,
                onValueChange = { selectedTable = selectedTable.copy(name = it) },
                placeholder = { Text(text = table.name) },
                isError = hasEditedTable && selectedTable.name.isBlank(),
                singleLine = true
            )
            Box {
                TextButton(onClick = { dropdownExpanded = true }) {
                    // joinToString uses ", " by default, so ids [1, 3] show as "1, 3".
                    Text(text = selectedTable.categoryIds.joinToString())
                }
                // Tapping outside the menu sets dropdownExpanded to false, and choosing an item
                // does the same.
                DropdownMenu(
                    expanded = dropdownExpanded,
                    onDismissRequest = { dropdownExpanded = false }
                ) {
                    categories.forEach { category ->
                        DropdownMenuItem(
                            text = { Text(text = category.id.toString()) },
                            onClick = { dropdownExpanded = false }
                        )
                    }
                }
            }
        }
    }
}
