/*
 * Flips one table's selected flag and writes the copied table back into the controller's tables at
 * the given index.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.viewmodel.CartController

class ToggleTableSelectionAction(
    private val controller: CartController,
    private val index: Int,
    private val table: PLUTable): () -> Unit {
    override operator fun invoke() {
        // copy keeps every other field. For example, selected true becomes false and nothing else
        // changes.
        controller.tables[index] = table.copy(selected = !table.selected)
    }
}
