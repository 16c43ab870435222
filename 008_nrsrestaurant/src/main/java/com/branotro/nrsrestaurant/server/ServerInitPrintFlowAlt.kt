/*
 * Returns an unstarted suspend job, extending ServerInit, that sends one order to the thermal
 * printer once it is invoked in a CoroutineScope. The delivery-price and item-report settings it
 * needs are read only when it runs.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Prints with the current print settings; any failure is swallowed.
internal fun ServerInit.printFlowAlt(
    printer: ThermalPrinter,
    users: Users,
    displays: List<RetailDisplay>,
    queues: Queues,
    copies: Int
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        // Each first() takes the current value of a repository setting flow, waiting if none has
        // been emitted yet. Those two values set the totals and summary flags, while header and
        // footer are fixed on. copies is turned into the receipt text, so 2 gives "2". The Result
        // of runCatching is ignored, so any exception, from the print or from a flow, is silently
        // dropped.
        ThermalPrintService.printOrder(
            printer = printer,
            receiptNumber = copies.toString(),
            items = displays,
            cashierName = users.name,
            clientsPrinter = queues.client,
            printHeader = true,
            printFooter = true,
            printTotals = repository.observeShowPriceDelivery().first(),
            printSummary = repository.observeItemReport().first()
        )
    }
}
