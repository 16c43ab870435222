package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Captures the item when constructed and forwards it unchanged on each call.
 */
class SelectItemAction(private val viewModel: OrderViewModel, private val item: OrderItem) {
    fun call() {
        viewModel.setChosenItem(item)
    }
}
