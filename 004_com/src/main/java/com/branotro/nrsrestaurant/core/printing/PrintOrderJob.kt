/*
 * Prints an order receipt on a thermal printer a set number of times, taking the current user and
 * three repository flow values before each pass and passing them as print options, with any
 * failure turned into a snackbar alert.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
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
        // Repeats mode times: mode 2 prints two receipts, while zero or a negative value prints
        // nothing.
        repeat(mode) {
            // Each pass stands alone: a failure is reported and the next pass still runs.
            try {
                // first() takes only the current value of each flow, so every pass reads them
                // again.
                val user = service.currentUser().first()
                // A null user or a null name both give an empty cashier name.
                val userName = user?.name ?: ""
                val lines = entries
                val queuesStr = queues.client
                val isDelivery = service.repository.observeShowPriceDelivery().first()
                val isPickupOnSite = service.repository.observeShowTakeAwayId().first()
                val diner = service.repository.observeItemReport().first()
                // skipFooter is true only when queues2 has no retail displays.
                val creditOn = queues2.retailDisplays.isEmpty()
                // A blank comment becomes null, so a comment of only spaces gives printSecondCopy
                // false.
                val paymentStr = queues2.comment.ifBlank { null }
                ThermalPrintService.printOrder(
                    printer = renderer,
                    receiptNumber = queues.id.toString(),
                    items = lines,
                    cashierName = userName,
                    clientsPrinter = queuesStr,
                    printGrouped = true,
                    printTotals = isDelivery,
                    printTax = isPickupOnSite,
                    printSummary = diner,
                    tableNumber = delay,
                    skipFooter = creditOn,
                    printSecondCopy = paymentStr != null,
                )
            } catch (e: Throwable) {
                // The error is shown and not rethrown.
                service.withSnackbarHost { host -> ErrorAlertLambda(e)(host) }
            }
        }
    }
}
