/*
 * Prints an order ticket on a thermal printer a fixed number of times. On each attempt it reads
 * the cashier name and the grouping setting from the order service. Errors are shown in the
 * snackbar instead of being thrown, and the loop keeps going.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.errorFallback
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

/**
 * Prints the ticket [limit] times; every failed attempt is reported in a snackbar
 * and does not stop the remaining ones.
 */
private class PrintQueueSender(
    private val limit: Int,
    private val printer: ThermalPrinter,
    private val controller: OrderService,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val initialQueues: Queues,
) {
    /**
     * As a CoroutineScope extension operator, it is called as sender() with a scope as receiver.
     */
    suspend operator fun CoroutineScope.invoke() {
        // A limit of zero or less prints nothing.
        repeat(limit) {
            try {
                // Example: an initial comment "no onions" changed to "" prints a second copy, and
                // an initial order with no displays skips the footer.
                ThermalPrintService.printOrder(
                    printer = printer,
                    receiptNumber = queues.id.toString(),
                    items = displays,
                    cashierName = controller.currentUser().first()?.name ?: "",
                    clientsPrinter = queues.client,
                    printHeader = true,
                    printGrouped = controller.repository.observeItemReport().first(),
                    printCopy = true,
                    skipFooter = initialQueues.retailDisplays.isEmpty(),
                    printSecondCopy = initialQueues.comment.isNotBlank() && queues.comment != initialQueues.comment,
                )
            } catch (e: Throwable) {
                // A null localizedMessage falls back to the localized error string.
                controller.withSnackbarHost { snackbarHost ->
                    snackbarHost.showSnackbar(
                        e.localizedMessage
                            ?: getString(Res.string.errorFallback)
                    )
                }
            }
        }
    }
}
