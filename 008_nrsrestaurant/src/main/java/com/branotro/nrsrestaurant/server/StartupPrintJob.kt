/*
 * Prints one order receipt with header and footer on a thermal printer, and shows totals only when
 * the repository's observeShowPriceDelivery flow first emits true.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

class StartupPrintJob(
    private var users: Users,
    private var displays: List<RetailDisplay>,
    private var queues: Queues,
    private var serverInit: ServerInit,
    private var thermalPrinter: ThermalPrinter
) {
    suspend fun run() {
        // Exceptions from the flow or the print call are caught and discarded, so run returns
        // normally even when nothing printed.
        runCatching {
            // first() suspends until one value arrives, then stops collecting.
            val isBwEnabled = serverInit.repository.observeShowPriceDelivery().first()

            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = users.name,
                clientsPrinter = queues.client,
                printHeader = true,
                printFooter = true,
                printTotals = isBwEnabled
            )

        }
    }
}
