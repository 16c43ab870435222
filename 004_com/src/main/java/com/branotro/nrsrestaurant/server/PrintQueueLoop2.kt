/*
 * Prints one queue's order receipt a requested number of times through ThermalPrintService,
 * building every attempt from the queue, the cashier, the earlier queue state and the repository's
 * current item report.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * With repeats of zero or less, nothing is printed; previousQueues only decides whether a second
 * copy is asked for.
 */
internal suspend fun PrintQueueLoop2(
    repeats: Int,
    qPrinter: ThermalPrinter?,
    users: Users,
    queues: Queues,
    serverInit: ServerInit,
    previousQueues: Queues
) {
    // Each pass awaits the first value of observeItemReport again, so each copy uses the latest
    // grouping setting.
    repeat(repeats) {
        // A failed print, other than cancellation, is ignored so the remaining copies are still attempted.
        runCatching {
            // A null printer ends this pass without printing; a second copy is asked for only when
            // the comment is non-blank and has changed, e.g. "no onions" after "" gives true.
            ThermalPrintService.printOrder(
                printer = qPrinter ?: return@runCatching,
                receiptNumber = queues.id.toString(),
                items = emptyList(),
                cashierName = users.name,
                clientsPrinter = queues.client,
                printCopy = true,
                printGrouped = serverInit.repository.observeItemReport().first(),
                printHeader = true,
                skipFooter = queues.retailDisplays.isEmpty(),
                printSecondCopy = queues.comment.isNotBlank() && queues.comment != previousQueues.comment
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
