/*
 * Callback that stores, at position in controller.pluTables, a copy of the captured table with
 * selected flipped.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.core.viewmodels.pluTables

internal class PluToggleAction(
    private val controller: PaymentViewModel,
    private val position: Int,
    private val table: PLUTable,
) : () -> Unit {
    override fun invoke() {
        // The flip is based on the captured table, not on the list's current entry.
        controller.pluTables.set(position, table.copy(selected = !table.selected))
    }
}
