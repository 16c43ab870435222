package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Prints nCopies receipts of one order; nCopies of zero or less prints nothing, because repeat
 * does not run for a non-positive count.
 */
internal suspend fun CoroutineScope.retailDisplayPrintJob(
    retailDisplay: Users,
    retailNames: List<RetailDisplay>,
    retailDisplays: Queues,
    server: ServerInit,
    clientsPrinter: ThermalPrinter,
    kdsQueue: Queues,
    nCopies: Int
){
        // Each copy is printed on its own; a failed copy does not stop the rest
        repeat(nCopies, {
            // Any exception other than cancellation, including a failed settings read, is caught
            // here, so the caller never sees a print failure.
            runCatching {
                // The per-seat setting is read again from the settings flow for each copy, and
                // queue is passed only when it is non-blank and differs from the KDS queue,
                // otherwise null.
                ThermalPrintService.printOrder(
                    printer = clientsPrinter,
                    receiptNumber = retailDisplays.id.toString(),
                    items = retailNames,
                    cashierName = retailDisplay.name,
                    clientsPrinter = retailDisplays.client,
                    printHeader = true,
                    printFooter = true,
                    printTotals = server.repository.observeItemReport().first(),
                    skipFooter = retailDisplays.comment.isEmpty(),
                    printSecondCopy = retailDisplays.comment.isNotBlank() && retailDisplays.comment != kdsQueue.comment,
                )
            }.onFailure { if (it is CancellationException) throw it }
        })
}
