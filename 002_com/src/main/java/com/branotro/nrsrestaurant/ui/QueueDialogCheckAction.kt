/*
 * Click handler for a queue row. If any payment method has the command "G/", the queue goes to
 * setSelectedTable; otherwise it goes to applyState.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

internal class QueueDialogCheckAction(
    private val item: Queues,
    private val viewModel: OrderViewModel,
) : () -> Unit {
    override fun invoke() {
        if (item.paymentMethod.any { it.command == "G/" }) {
            viewModel.setSelectedTable(item)
        } else {
            viewModel.applyState(item)
        }
    }
}
