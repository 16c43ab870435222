/*
 * Prints a receipt for a queue entry that carries no item lines. It takes the receipt number from
 * the queue id, the cashier from the user name and the client from the queue, and always turns the
 * header and footer on.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ServerInitQueuePrintLambda(
    private val printer: ThermalPrinter,
    private val users: Users,
    private val queues: Queues,
    private val init: ServerInit
) {
    /**
     * Suspends until the price flag flow emits once. Failures in that read or in the print are
     * caught by runCatching and dropped.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // The first emitted value is used as printTotals, so totals follow the current
            // repository setting.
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
