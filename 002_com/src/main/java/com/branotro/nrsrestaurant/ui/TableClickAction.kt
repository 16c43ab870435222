/*
 * Wraps one order as a no-argument callback that hands the whole order object to the selector's
 * selectOrder.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.CategoryTabs

internal class TableClickAction(
    private val selector: CategoryTabs,
    private val order: Tables,
) : () -> Unit {
    override fun invoke() {
        selector.selectOrder(order)
    }
}
