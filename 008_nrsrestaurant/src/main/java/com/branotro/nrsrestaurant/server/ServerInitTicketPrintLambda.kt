/*
 * Prints a ticket for a queue entry with an empty item list, the user's name as cashier and the
 * queue's client. The header and footer are always on.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ServerInitTicketPrintLambda(
    private val printer: ThermalPrinter,
    private val users: Users,
    private val queues: Queues,
    private val init: ServerInit
) {
    /**
     * Waits for the first value of the price flag flow, then prints. Any exception from either
     * step is caught by runCatching and discarded.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // This value decides whether totals appear on the ticket.
            val useCommands = init.repository.observeShowPriceDelivery().first()
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = emptyList(),
                cashierName = users.name,
                clientsPrinter = queues.client,
                printHeader = true,
                printFooter = true,
                printTotals = useCommands
            )
        }
    }
}
