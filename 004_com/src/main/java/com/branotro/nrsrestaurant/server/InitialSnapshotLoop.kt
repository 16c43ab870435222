/*
 * Prints a receipt for a queue a given number of times, with an empty item list and the summary
 * and header forced on. Only the totals flag is read from the repository, afresh on each attempt.
 * The snapshot is used only to decide whether the queue's comment has changed.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun initialSnapshotLoop(
    count: Int,
    printer: ThermalPrinter,
    users: Users,
    queues: Queues,
    serverInit: ServerInit,
    queueSnapshot: Queues,
    scope: CoroutineScope
) {
    repeat(count) {
        // Each attempt's failure, other than cancellation, is swallowed so the remaining attempts still run
        runCatching {
            // The second copy needs a non-blank comment that differs from the snapshot's. For
            // example, "no onions" against a snapshot also holding "no onions" gives no copy,
            // while against a blank snapshot comment it gives one.
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = emptyList(),
                cashierName = users.name,
                clientsPrinter = queues.client,
                printTotals = serverInit.repository.observeShowPriceDelivery().first(),
                skipFooter = queues.retailDisplays.isEmpty(),
                printSecondCopy = queues.comment.isNotBlank() && queues.comment != queueSnapshot.comment,
                printSummary = true,
                printHeader = true
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
