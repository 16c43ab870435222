/*
 * Builds a deferred print job for ServerInit: the returned suspend lambda, with a CoroutineScope
 * receiver, does nothing until something invokes it, for example a coroutine launcher. When it
 * runs, it reads the delivery-price and item-report settings, then sends one order to the thermal
 * printer.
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
internal fun ServerInit.printFlow(
    printer: ThermalPrinter,
    users: Users,
    displays: List<RetailDisplay>,
    queues: Queues,
    copies: Int
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        // Arguments are evaluated in order, so each first() suspends until its flow emits. The
        // totals and summary flags therefore reflect the settings at run time, not when the lambda
        // was built. Header and footer are always printed. copies becomes the receipt number, so 3
        // gives "3". runCatching discards the Result, so any exception is dropped and the caller
        // sees nothing.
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
