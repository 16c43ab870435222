/*
 * Builds the body of an exposed dropdown that picks which thermal printers a PLU uses. A read-only
 * text field sums up the current choice, and a menu lists the printers. Both read the shared PLU
 * selection state. Slot 2 of checkedStates decides whether the menu is open and is passed down so
 * rows can close it. The function must run inside an ExposedDropdownMenuBox scope, and
 * checkedStates needs at least three entries.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printer_none
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.PluSelectorContent(
    checkedStates: SnapshotStateList<Boolean>,
    selectionState: MutableState<PLU>,
    items: List<ThermalPrinter>
) {
    val itemLabel: (ThermalPrinter) -> String = { it.name }
    // With no printers the field shows the localised none string. Otherwise the names are joined,
    // so printers named Kitchen and Bar give "Kitchen, Bar".
    val pluLabel = if (selectionState.value.printers.isEmpty()) {
        stringResource(Res.string.printer_none)
    } else {
        selectionState.value.printers.joinToString(", ") { itemLabel(it) }
    }

    // The field is read-only and onValueChange does nothing, so it only shows the derived label.
    // menuAnchor marks it as the menu's non-editable primary anchor.
    OutlinedTextField(
        value = pluLabel,
        onValueChange = {},
        modifier = Modifier.padding(1.dp).fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
        readOnly = true,
        label = RestaurantComposables.PrinterFieldLabel(),
        trailingIcon = AddGroupComponentsToListContent1(checkedStates),
        singleLine = true
    )

    // Index 2 holds the expanded flag of this dropdown
    ExposedDropdownMenu(
        checkedStates[2],
        onDismissRequest = {
            checkedStates[2] = false
        },
        modifier = Modifier.exposedDropdownSize(true),
        content = {
            PluItemList(items, checkedStates, selectionState)
        }
    )
}
