/*
 * Prints one order receipt on a given thermal printer, first reading the bill-number setting, and
 * swallows any error so a failed print never reaches the caller.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.printOrderSafely(
    printer: ThermalPrinter, waiter: Users, displays: List<RetailDisplay>, billNumber: Int
) {
    // Errors from the setting read or the printer end here silently, with no retry or report.
    try {
        val waiterName = waiter.name
        // The bill number is only printed when the setting is enabled.
        val billVal = if (repository.observeShowTakeAwayId().first()) billNumber else null
        // When the setting is off, the receipt number is an empty string.
        ThermalPrintService.printOrder(
            printer = printer, receiptNumber = billVal?.toString() ?: "", items = displays,
            cashierName = waiterName, printHeader = true
        )
    } catch (_: Throwable) { }
}
