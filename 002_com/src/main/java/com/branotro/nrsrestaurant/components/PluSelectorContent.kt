package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.M
import androidx.compose.d.aj
import androidx.compose.d.ay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printer_none
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.platform.ExposedDropdownMenu

/**
 * Read-only field plus dropdown for choosing which printers a PLU goes to; checkedStates index 2
 * must exist and holds the dropdown's expanded flag.
 */
@Composable
fun M.PluSelectorContent(
    checkedStates: SnapshotStateList<Boolean>,
    selectionState: MutableState<PLU>,
    items: List<ThermalPrinter>
) {
    val itemLabel: (ThermalPrinter) -> String = { it.name }
    // An empty printer list shows the "none" resource string instead of a blank field.
    val pluLabel = if (selectionState.value.printers.isEmpty()) {
        stringResource(Res.string.printer_none)
    } else {
        // Names are joined in list order, so the order items were picked in is the order shown,
        // e.g. "Bar, Kitchen".
        selectionState.value.printers.joinToString(", ") { itemLabel(it) }
    }

    // onValueChange is a no-op because the field is read-only; edits only come through the menu.
    ay.a(
        value = pluLabel,
        onValueChange = {},
        modifier = Modifier.padding(1.dp).fillMaxWidth().a(aj.b(), true),
        readOnly = true,
        label = { RestaurantComposables.PrinterFieldLabel() },
        trailingIcon = {
            SelectorTrailingContent(checkedStates)
        },
        singleLine = true
    )

    // Index 2 holds the expanded flag of this dropdown
    ExposedDropdownMenu(
        checkedStates[2],
        dismissRequest = {
            checkedStates[2] = false
        },
        Modifier.a(true),
        content = {
            PluItemList(items, checkedStates, selectionState)
        }
    )
}
