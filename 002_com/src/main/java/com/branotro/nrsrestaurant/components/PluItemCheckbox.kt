/*
 * Draws one printer's checkbox. It is checked when the shared PLU's printer list contains that
 * printer, matched by equality. Toggling it writes a new PLU copy back to the state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter

@Composable
fun PluItemCheckbox(
    item: ThermalPrinter,
    selectionState: MutableState<PLU>
) {
    // The list is copied rather than changed in place, and the PLU is replaced through copy, so
    // the MutableState gets a new value and recomposes. For example, with printers [A], checking B
    // gives [A, B], and unchecking A then gives [B].
    Checkbox(
        checked = selectionState.value.printers.contains(item),
        onCheckedChange = { checked ->
            val currentList = selectionState.value.printers.toMutableList()
            if (checked) currentList.add(item) else currentList.remove(item)
            selectionState.value = selectionState.value.copy(printers = currentList)
        },
        colors = CheckboxDefaults.colors(
            checkedColor = AppColors.primary,
            checkmarkColor = Color.White,
        )
    )
}
