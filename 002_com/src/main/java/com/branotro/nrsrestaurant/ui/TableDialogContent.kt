/*
 * Composable body of a table-editing form: a single-line name field and a read-only field that
 * lists the table's categories and opens a menu of them. Name edits are written back into
 * selectedTable through copy, and the category text is rebuilt from that state on each
 * recomposition. The table parameter feeds only the name field's placeholder and trailing icon.
 * The isDialogOpen state is what expands the category menu: clicking the anchor toggles it and
 * dismissing the menu sets it to false.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_categories

import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TableDialogContent(
    isDialogOpen: MutableState<Boolean>,
    selectedTable: MutableState<Tables>,
    table: Tables,
    showDropdown: Boolean,
    tables: List<TableCategory>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = selectedTable.value.name,
            onValueChange = {
                // Table names are limited to 25 characters
                if (it.length <= 25) {
                    // Copying keeps categoryIds and gives the state a new value, which triggers
                    // recomposition; an input that would reach 26 characters, typed or pasted, is
                    // dropped entirely rather than truncated.
                    selectedTable.value = selectedTable.value.copy(name = it)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(1.dp),
            label = { TableNameLabel() },
            placeholder = { TableNamePlaceholder(table) },
            trailingIcon = if (showDropdown) {
                { TableNameTrailingIcon(table, selectedTable) }
            } else {
                // With showDropdown false, the trailing icon slot is left empty.
                null
            },
            supportingText = { TableNameSupportingText(selectedTable) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
        )

        ExposedDropdownMenuBox(
            expanded = isDialogOpen.value,
            onExpandedChange = { isDialogOpen.value = !isDialogOpen.value },
        ) {
            // Names of the assigned categories, in the order of their ids
            val categoryNames = if (selectedTable.value.categoryIds.isEmpty()) {
                // An empty categoryIds list shows this resource text instead of an empty field.
                stringResource(Res.string.no_categories)
            } else {
                // Ids with no matching category in tables are skipped; names join with ", " in id
                // order.
                selectedTable.value.categoryIds
                    .mapNotNull { id -> tables.firstOrNull { it.id == id }?.name }
                    .joinToString()
            }
            // Example for the join above: ids [3, 1] with categories 1 "Patio" and 3 "Bar" display
            // "Bar, Patio".
            OutlinedTextField(
                value = categoryNames,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable),
                readOnly = true,
                label = { CategoriesLabel() },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isDialogOpen.value) },
            )
            // exposedDropdownSize(true) makes the menu as wide as the anchor field above.
            ExposedDropdownMenu(
                expanded = isDialogOpen.value,
                onDismissRequest = { isDialogOpen.value = false },
                modifier = Modifier.exposedDropdownSize(true),
            ) {
                // The menu items receive the full category list and the same selectedTable state
                // that this field reads.
                CategoryMenuItems(tables, selectedTable)
            }
        }
    }
}
