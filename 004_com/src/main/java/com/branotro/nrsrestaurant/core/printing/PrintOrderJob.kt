package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.receipt.printReceipt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PrintOrderJob(
    private val mode: Int,
    private val renderer: ThermalPrinter,
    private val service: OrderService,
    private val entries: List<RetailDisplay>,
    private val queues: Queues,
    private val delay: Int,
    private val queues2: Queues,
) {
    suspend fun run(scope: CoroutineScope) {
        // Runs the whole print pass mode times; a zero or negative mode prints nothing and reports
        // nothing.
        repeat(mode) {
            // Each pass stands alone: a failure is reported and the next pass still runs.
            try {
                // The user and the settings are read again on every pass with first(), so each
                // pass uses their current values.
                val user = service.currentUser.first()
                val userName = user?.name ?: ""
                val lines = entries.map { it.printLine }
                val queuesStr = queues.clientsPrinter
                val isDelivery = service.settings.isDelivery.first()
                val isPickupOnSite = service.settings.isPickupOnSite.first()
                val diner = service.settings.isDineInOnSite.first()
                // Marked as a credit order only when queues2 holds no items.
                val creditOn = queues2.items.isEmpty()
                // A blank or whitespace-only description becomes null instead of an empty value.
                val paymentStr = queues2.description.ifBlank { null }
                renderer.printReceipt(
                    date = userName,
                    orderLines = lines,
                    staffCode = queuesStr,
                    printAllCategories = true,
                    isDelivery = isDelivery,
                    isPickupOnSite = isPickupOnSite,
                    isDineInOnSite = diner,
                    copies = delay,
                    isCreditOrder = creditOn,
                    tipAmount = paymentStr,
                )
            } catch (e: Throwable) {
                // The failure goes to the user as a message, and the loop moves on.
                service.showMessage(ErrorAlertLambda(e))
            }
        }
    }
}
