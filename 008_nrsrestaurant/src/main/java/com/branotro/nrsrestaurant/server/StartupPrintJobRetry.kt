/*
 * Reads the current observeShowPriceDelivery value once, then sends the queue's order items,
 * cashier name and client to ThermalPrintService.printOrder for a receipt with a footer.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

class StartupPrintJobRetry(
    private var thermalPrinter: ThermalPrinter,
    private var users: Users,
    private var displays: List<RetailDisplay>,
    private var queues: Queues,
    private var serverInit: ServerInit
) {
    suspend fun run() {
        // Any exception, including the one first() throws on an empty flow, is swallowed, so run
        // makes a single print attempt and never rethrows.
        runCatching {
            val isBwEnabled = serverInit.repository.observeShowPriceDelivery().first()

            // The receipt number is the text from the queue id's toString().
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = users.name,
                clientsPrinter = queues.client,
                printFooter = true,
                printTotals = isBwEnabled
            )
        }
    }
}
