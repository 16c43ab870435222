/*
 * Prints a thermal receipt with no items and an empty receipt number, using the given
 * ClientsPrinter as the client data. run gathers the cashier name, the delivery-price flag and the
 * repository message, then passes them to ThermalPrintService.printOrder. Failures other than
 * cancellation are passed to the view model's scope as a PrintErrorLambda.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class ClientsPrintJob(
    private val printer: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val clients: ClientsPrinter
) {
    suspend fun run() {
        // Any failure other than cancellation, including one from the flows, is caught here so run
        // never throws to its caller.
        runCatching {
            // A missing current user prints an empty cashier name.
            val user = viewModel.currentUser.first()?.name ?: ""
            // first() suspends until the flow emits, and that value decides whether totals print.
            val weighing = viewModel.repo.observeShowPriceDelivery().first()
            val message = viewModel.repo.message.value
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = "",
                items = emptyList(),
                cashierName = user,
                clientsPrinter = clients,
                printHeader = true,
                printTotals = weighing,
                companyName = message
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            viewModel.runInScope { host -> PrintErrorLambda(error, host) }
        }
    }
}
