package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.d.r
import androidx.compose.d.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter

/**
 * Checkbox mirrors list membership; writes a fresh list copy rather than mutating the current one.
 */
@Composable
fun PluItemCheckbox(
    item: ThermalPrinter,
    selectionState: MutableState<PLU>
) {
    s.a(
        checked = selectionState.value.printers.contains(item),
        onCheckedChange = { checked ->
            val currentList = selectionState.value.printers.toMutableList()
            if (checked) currentList.add(item) else currentList.remove(item)
            selectionState.value = selectionState.value.copy(printers = currentList)
        },
        colors = r.a(
            checkedColor = Colors.primaryColor,
            checkmarkColor = Color.White,
        )
    )
}
