/*
 * Prints an order's receipt up to `limit` times, as a suspending function object that takes a
 * coroutine scope. Each pass reads the first emitted user name and price-display setting from
 * OrderService flows, then passes them with the queue and display data to
 * ThermalPrintService.printOrder.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class PrintQueuesLambda(
    private val limit: Int,
    private val printer: ThermalPrinter,
    private val manager: OrderService,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val otherQueues: Queues
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and a limit of zero or less prints nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each copy is printed on its own; a failure is reported and the next copy is still tried.
        repeat(limit) {
            try {
                // Footer is skipped when otherQueues has no retail displays; a second copy is
                // requested only when otherQueues has a non-blank comment differing from queues'
                // comment, e.g. "no onions" against "" gives true.
                ThermalPrintService.printOrder(
                    printer = printer,
                    receiptNumber = queues.id.toString(),
                    items = displays,
                    cashierName = manager.currentUser().first()?.name.orEmpty(),
                    clientsPrinter = queues.client,
                    printTotals = manager.repository.observeShowPriceDelivery().first(),
                    printGrouped = true,
                    printCopy = true,
                    skipFooter = otherQueues.retailDisplays.isEmpty(),
                    printSecondCopy = otherQueues.comment.isNotBlank() && queues.comment != otherQueues.comment
                )
            } catch (e: Throwable) {
                // The failure is shown through whichever snackbar host the manager supplies.
                manager.withSnackbarHost { host -> ReportErrorAltLambda(e)(host) }
            }
        }
    }
}
