/*
 * Prints an order's receipt on a thermal printer, reading the cashier name and the show-totals
 * setting from the view model's flows when called, and reports any failure other than cancellation
 * in a snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun PrintJobLambda(
    thermalPrinter: ThermalPrinter,
    retailDisplays: List<RetailDisplay>,
    queuesSource: Queues,
    controller: PosViewModel,
    orderId: Int
) {
    try {
        // Each first() suspends until its flow emits and then takes that single value; a null user
        // prints an empty cashier name.
        ThermalPrintService.printOrder(
            printer = thermalPrinter,
            receiptNumber = orderId.toString(),
            items = retailDisplays,
            cashierName = controller.currentUser().first()?.name ?: "",
            clientsPrinter = queuesSource.client,
            printHeader = true,
            printCopy = true,
            printTotals = controller.repository.observeShowPriceDelivery().first()
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the Throwable catch so the coroutine still stops instead
        // of showing an error.
        throw e
    } catch (e: Throwable) {
        // Any other failure while printing is reported to the user through the snackbar
        controller.runInScope(
            action = { snackbarState ->
                PrintErrorLambda(
                    error = e,
                    snackbarState = snackbarState
                  )
            }
          )
    }
}
