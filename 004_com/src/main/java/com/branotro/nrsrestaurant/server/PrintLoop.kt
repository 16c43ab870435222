/*
 * Prints one order on a thermal printer up to limit times, building the print options from the
 * queue entry, the user and repository flags.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun printLoop(
    limit: Int,
    printer: ThermalPrinter,
    users: Users,
    displays: List<RetailDisplay>,
    queues: Queues,
    server: ServerInit,
    threshold: Int,
) {
    // A zero or negative limit prints nothing, and the loop does not stop early after a successful
    // print.
    repeat(limit) {
        try {
            // The flags are re-read with first() on each pass; the footer is skipped when the
            // queue has no retail displays, and a non-blank comment requests a second copy.
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = users.name,
                clientsPrinter = queues.client,
                printHeader = true,
                printTotals = server.repository.observeShowPriceDelivery().first(),
                printSummary = server.repository.observeItemReport().first(),
                printTax = server.repository.observeShowDeliveryOrderQr().first(),
                tableNumber = threshold,
                skipFooter = queues.retailDisplays.isEmpty(),
                printSecondCopy = queues.comment.isNotBlank()
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the loop rather than being swallowed by the catch-all
            // below.
            throw e
        } catch (_: Throwable) {
            // A failed print attempt, other than cancellation, does not stop the remaining attempts
        }
    }
}
