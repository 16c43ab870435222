/*
 * Prints one order receipt with a footer on a thermal printer, passing the queue id as the receipt
 * number and the first value of observeShowPriceDelivery as the totals switch.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

class StartupPrintJobAlt(
    private var thermalPrinter: ThermalPrinter,
    private var users: Users,
    private var displays: List<RetailDisplay>,
    private var queues: Queues,
    private var serverInit: ServerInit
) {
    suspend fun run() {
        // A failed read or print is caught and dropped, and run gives the caller no result.
        runCatching {
            val isBwEnabled = serverInit.repository.observeShowPriceDelivery().first()

            // printHeader is left unset here, so the header follows printOrder's default.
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
