package com.branotro.nrsrestaurant.components

import androidx.compose.ui.graphics.Color

import androidx.compose.d.r
import androidx.compose.d.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.PLU

/**
 * Shown as checked exactly when no printer is selected; any change clears the list.
 */
@Composable
fun EmptySelectionSwitch(selectionState: MutableState<PLU>) {
    s.a(
        checked = selectionState.value.printers.isEmpty(),
        onCheckedChange = {
            selectionState.value = selectionState.value.copy(printers = emptyList())
        },
        colors = r.a(
            checkedColor = Colors.primaryColor,
            checkmarkColor = Color.White,
        )
    )
}
