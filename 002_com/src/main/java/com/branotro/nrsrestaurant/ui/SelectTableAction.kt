/*
 * Wraps one table order as a no-argument callback that passes that order's id to onSelect.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Tables

internal class SelectTableAction(
    private val onSelect: (Int) -> Unit,
    private val order: Tables,
) : () -> Unit {
    override fun invoke() {
        onSelect(order.id)
    }
}
