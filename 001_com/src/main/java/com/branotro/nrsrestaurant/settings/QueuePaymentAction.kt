package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

// Acción de pago de cola.
// Si la cola tiene un tipo de pago con código "G/" usa el flujo payWithGiftCard; si no, pay.
class QueuePaymentAction(
    private val queue: Queues,
    private val queueManager: PaymentViewModel
) : () -> Unit {

    override fun invoke() {
        // One "G/" payment type among several is enough to send the whole queue to the gift card
        // flow.
        if (queue.paymentMethod.any { it.command == "G/" }) queueManager.payWithGiftCard(queue)
        else queueManager.pay(queue)
    }
}
