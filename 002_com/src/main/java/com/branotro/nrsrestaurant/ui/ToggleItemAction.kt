/*
 * Replaces the order item at `itemIndex` with a copy of `plu` whose selected flag is flipped.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

class ToggleItemAction(private val viewModel: OrderViewModel, private val itemIndex: Int, private val plu: PLUTable) {
    fun call() {
        viewModel.orderItems[itemIndex] = plu.copy(selected = !plu.selected)
    }
}
