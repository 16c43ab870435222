/*
 * Renders a read-only anchor field and its dropdown for choosing a receipt item. Here
 * selectedIndex holds an item id, not a list position. The field text is derived from that id, and
 * the trailing icon and the menu both follow the shared expanded flag. ReceiptItemsContent writes
 * the chosen id back and closes the menu.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField as ay
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.model.Tables

import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.missing_description_label
import nrsrestaurant.composeapp.generated.resources.selected_item_label

/**
 * The lookup matches on Tables.id, so text resolves only when an item with that id is in the
 * current list. For example, 0 with no match gives an empty field, while 5 with no match or a
 * blank description gives the numbered label for 5.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.DialogBodyContent(
    receiptItems: State<List<Tables>>,
    selectedIndex: MutableIntState,
    expanded: MutableState<Boolean>
) {
    // Falls back to the numbered label when the selected item has no name.
    val selectedOption = receiptItems.value
        .firstOrNull { it.id == selectedIndex.intValue }
        ?.description
        ?.takeIf { it.isNotBlank() }
        ?: if (selectedIndex.intValue != 0) {
            // The id is passed as the format argument of the fallback label.
            stringResource(Res.string.missing_description_label, selectedIndex.intValue)
        } else {
            ""
        }

    // With readOnly set and onValueChange ignored, the field only displays the selection.
    // menuAnchor with PrimaryNotEditable makes it the anchor the menu attaches to.
    ay(
        value = selectedOption,
        onValueChange = {},
        modifier = Modifier.padding(1.dp)
            .menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = true),
        readOnly = true,
        label = {
            Text(text = stringResource(Res.string.selected_item_label))
        },
        trailingIcon = {
            DialogIconContent(expanded = expanded)
        },
        singleLine = true,
        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors()
    )

    // exposedDropdownSize(true) matches the menu width to the anchor field, and dismissing the
    // menu sets expanded to false.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.exposedDropdownSize(true)
    ) {
        // The rows share these states, so picking one changes the field text above.
        ReceiptItemsContent(
            items = receiptItems,
            selectedIndex = selectedIndex,
            expanded = expanded
        )
    }
}
