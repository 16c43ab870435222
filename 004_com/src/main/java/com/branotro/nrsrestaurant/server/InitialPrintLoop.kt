/*
 * Prints the same order receipt on a thermal printer a given number of times. The order's id,
 * client and comment come from the queue, the line items from the displays, and the cashier name
 * from the user. Three print flags are taken from the first value of repository flows. These are
 * read again on every attempt, inside the guarded block, so a flow that fails or completes empty
 * only loses that one attempt.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun initialPrintLoop(
    count: Int,
    initialPrinter: ThermalPrinter,
    initialUsers: Users,
    initialDisplays: List<RetailDisplay>,
    initialQueues: Queues,
    serverInit: ServerInit,
    initialOffset: Int,
    scope: CoroutineScope
) {
    // A count of zero or less prints nothing. With count 3 and a printer that throws every time,
    // all three attempts are still made.
    repeat(count) {
        // Each attempt's failure, other than cancellation, is swallowed so the remaining attempts still run
        runCatching {
            // The footer is skipped when the queue holds no displays.
            ThermalPrintService.printOrder(
                printer = initialPrinter,
                receiptNumber = initialQueues.id.toString(),
                items = initialDisplays,
                cashierName = initialUsers.name,
                clientsPrinter = initialQueues.client,
                printTotals = serverInit.repository.observeShowPriceDelivery().first(),
                printSummary = serverInit.repository.observeItemReport().first(),
                printTax = serverInit.repository.observeShowDeliveryOrderQr().first(),
                printHeader = true,
                tableNumber = initialOffset,
                skipFooter = initialQueues.retailDisplays.isEmpty(),
                printSecondCopy = initialQueues.comment.isNotBlank()
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
