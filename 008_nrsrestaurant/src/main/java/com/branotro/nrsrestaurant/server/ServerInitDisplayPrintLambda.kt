/*
 * Prints one order receipt on the thermal printer, using the retail display entries as its item
 * lines and always turning the header and footer on. The repository's price flag decides whether
 * totals print, and it is read fresh on every call.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ServerInitDisplayPrintLambda(
    private val users: Users,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val init: ServerInit,
    private val printer: ThermalPrinter
) {
    /**
     * first() suspends until the flow emits once, so printing never starts before the totals flag
     * is known. Any exception from that read or from the print is caught by runCatching and its
     * result is discarded, so the caller never sees a failure.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // The display list is passed to the print unchanged.
            val orderItems = displays
            val clientsDuringTax = init.repository.observeShowPriceDelivery().first()
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = orderItems,
                cashierName = users.name,
                clientsPrinter = queues.client,
                printHeader = true,
                printFooter = true,
                printTotals = clientsDuringTax
            )
        }
    }
}
