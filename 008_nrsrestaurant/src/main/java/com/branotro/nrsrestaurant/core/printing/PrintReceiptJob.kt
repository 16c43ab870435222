/*
 * Prints one order receipt for a queue entry on a thermal printer, using the owner's current
 * cashier name and its show-price-delivery flag to decide whether totals print. Any failure other
 * than cancellation is handed to the owner through runInScope with ShowPrintErrorLambda rather
 * than thrown to the caller.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class PrintReceiptJob(
    private val owner: PosViewModel,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val printer: ThermalPrinter
) {
    suspend fun execute() {
        try {
            // first() takes only the current value; a null user or a null name gives an empty
            // cashier name instead of failing.
            val userName = owner.currentUser.first()?.name.orEmpty()
            val printerType = queues.client
            val isPrintEnabled = owner.repository.observeShowPriceDelivery().first()
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = userName,
                clientsPrinter = printerType,
                printHeader = true,
                printTotals = isPrintEnabled,
                openDrawer = true
            )
        } catch (receiptError: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; only other errors
            // reach the error lambda.
            if (receiptError is CancellationException) throw receiptError
            owner.runInScope(
                ShowPrintErrorLambda(receiptError)
            )
        }
    }
}
