/*
 * Renders an icon button that writes the description of the table it was built with back into the
 * shared edited table, leaving every other field of the edited copy unchanged.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.Tables

internal class ResetNotesAction(
    private val table: Tables,
    private val tableState: MutableState<Tables>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        // Puts the table's original description back into the edited state.
        val onClick = remember(table) {
            {
                // Read at click time so edits made to other fields since the handler was
                // remembered, such as categories, are kept.
                val currentTable = tableState.value
                tableState.value = currentTable.copy(description = table.description)
            }
        }

        IconButton(onClick = onClick, content = TableComposables.iconLambda)
    }
}
