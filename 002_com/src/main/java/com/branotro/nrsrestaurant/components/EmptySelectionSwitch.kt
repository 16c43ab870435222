/*
 * Shows a checkbox that is checked exactly when the shared PLU has no printers. Any change
 * replaces the PLU with a copy whose printer list is empty, so the box stays checked even after
 * being unchecked.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.PLU

@Composable
fun EmptySelectionSwitch(selectionState: MutableState<PLU>) {
    Checkbox(
        checked = selectionState.value.printers.isEmpty(),
        onCheckedChange = {
            selectionState.value = selectionState.value.copy(printers = emptyList())
        },
        colors = CheckboxDefaults.colors(
            checkedColor = AppColors.primary,
            checkmarkColor = Color.White,
        )
    )
}
