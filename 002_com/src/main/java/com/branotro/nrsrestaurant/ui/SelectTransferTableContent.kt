/*
 * Shows a confirm button only while the shared state holds a selected table. Pressing it passes
 * that selection to the callback. Reading the state during composition makes the button appear and
 * disappear as the selection changes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import com.branotro.nrsrestaurant.components.transparentButton

class SelectTransferTableContent(val onSelectCallback: (Int?) -> Unit, private val _selectedState: MutableState<Int?>) {
    private val selectedTable: Int? by _selectedState

    private fun onSelect(selected: Int?) {
        onSelectCallback(selected)
    }

    @Composable
    operator fun invoke() {
        if (selectedTable != null) {
            transparentButton(
                onClick = { onSelect(selectedTable) },
                content = RetailScreenComposables.confirmLabel
            )
        }
    }

}
