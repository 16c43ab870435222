/*
 * Prints a client receipt for one queue entry nCopies times on the given thermal printer, reading
 * the first value of the repository's item report flow as the totals flag before each copy.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.clientsPrintJob(
    nCopies: Int,
    clientsPrinter: ThermalPrinter,
    retailDisplay: Users,
    retailNames: List<RetailDisplay>,
    retailDisplays: Queues,
    server: ServerInit,
    kdsQueue: Queues,
    ) {
    // Each copy is printed on its own; a failed copy does not stop the rest
    repeat(nCopies, {
    // Every failure except CancellationException is swallowed; cancellation is rethrown so that
    // cancelling the coroutine still ends the loop.
    runCatching {
    // A comment of "  " leaves the footer on but gives no second copy, because it is not empty yet
    // is blank.
    ThermalPrintService.printOrder(
        printer = clientsPrinter,
        receiptNumber = retailDisplays.id.toString(),
        items = retailNames,
        cashierName = retailDisplay.name,
        clientsPrinter = retailDisplays.client,
        printFooter = true,
        printTotals = server.repository.observeItemReport().first(),
        printGrouped = true,
        skipFooter = retailDisplays.comment.isEmpty(),
        printSecondCopy = retailDisplays.comment.isNotBlank() && retailDisplays.comment != kdsQueue.comment,
    )
    }.onFailure { if (it is CancellationException) throw it }
    })

}
