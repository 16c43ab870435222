/*
 * Routes a queue when invoked: it is selected if any payment method's command is "G/", and loaded
 * otherwise.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.printing.PosViewModel

internal class PaymentRouteAction(
    private val queues: Queues,
    private val actions: PosViewModel,
) : () -> Unit {
    override fun invoke() {
        when {
            // An empty paymentMethod list falls through to loadQueues.
            queues.paymentMethod.any { it.command == "G/" } -> actions.setSelectedQueue(queues)
            else -> actions.loadQueues(queues)
        }
    }
}
