/*
 * Back button for choosing a transfer table. A press first clears the selected table, and only a
 * press with nothing selected calls onBack.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.branotro.nrsrestaurant.components.transparentButton

class TransferTableBackButton(private val _selectedState: MutableState<Int?>, val onBack: () -> Unit) {
    /**
     * Writes go through the delegate into the shared MutableState, so clearing the selection here
     * recomposes any composable that reads it.
     */
    private var selectedTable: Int? by _selectedState

    private fun onBackPressed() {
        // With table 5 selected, the first press sets the selection to null, and a second press
        // then calls onBack.
        if (selectedTable != null) {
            selectedTable = null
        } else {
            onBack()
        }
    }

    @Composable
    operator fun invoke() {
        transparentButton(
            onClick = { onBackPressed() },
            content = { RetailScreenComposables.navigationIcon() }
        )
    }
}
