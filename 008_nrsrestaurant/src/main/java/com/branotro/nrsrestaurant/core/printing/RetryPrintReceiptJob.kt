/*
 * Sends an order receipt for a queue entry to a thermal printer, always requesting the header and
 * cash-drawer opening, and printing totals only when the repository's show-price-delivery flag is
 * true. Errors other than cancellation go to the owner through runInScope with
 * ShowRetryErrorLambda.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class RetryPrintReceiptJob(
    private val owner: PosViewModel,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val printer: ThermalPrinter
) {
    suspend fun execute() {
        try {
            val userName = owner.currentUser.first()?.name.orEmpty()
            val printerType = queues.client
            // first() reads the flag once at print time, so later changes to it do not affect this
            // receipt.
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
        } catch (retryError: Throwable) {
            // CancellationException must propagate so cancelling the calling coroutine is not
            // reported as a print error.
            if (retryError is CancellationException) throw retryError
            owner.runInScope(
                ShowRetryErrorLambda(retryError)
            )
        }
    }
}
