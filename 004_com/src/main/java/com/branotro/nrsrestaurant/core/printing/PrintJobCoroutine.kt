/*
 * Returns a coroutine block that prints the queue's ticket through ThermalPrintService with an
 * empty item list, once per copy. On every copy it reads the cashier name and the totals and
 * summary flags afresh from the owner's flows. Zero or negative copies prints nothing.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Prints the ticket `copies` times; a failed copy is reported through the snackbar and the loop goes on.
fun PrintJobCoroutine(
    copies: Int,
    thermalPrinter: ThermalPrinter,
    owner: OrderService,
    clientsPrinter: ClientsPrinter,
    queue: Queues,
    previousQueue: Queues
): suspend CoroutineScope.() -> Unit = {
    for (copy in 0 until copies) {
        // runCatching also catches CancellationException, so it is rethrown below to let
        // cancellation stop the loop.
        runCatching {
            // first() takes the flow's current value; a null user or name gives an empty cashier
            // name.
            val userName = owner.currentUser().first()?.name ?: ""
            // printSecondCopy is true only for a non-blank comment that differs from the previous
            // queue's, e.g. "no onions" after "".
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queue.id.toString(),
                items = emptyList(),
                cashierName = userName,
                clientsPrinter = clientsPrinter,
                printFooter = true,
                printTotals = owner.repository.observeShowPriceDelivery().first(),
                printCopy = true,
                printSummary = owner.repository.observeItemReport().first(),
                skipFooter = queue.retailDisplays.isEmpty(),
                printSecondCopy = queue.comment.isNotBlank() && previousQueue.comment != queue.comment
            )
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            // A null error message shows as an empty snackbar.
            owner.withSnackbarHost { showSnackbar(error.message.orEmpty()) }
        }
    }
}
