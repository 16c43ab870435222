/*
 * Prints a receipt with no items for one queue entry, numbered by the queue's id and using the
 * queue's client as the client data. The cashier name, delivery-price flag and repository message
 * are gathered as in the clients job. Failures other than cancellation are passed to the view
 * model's scope as a ShowErrorSnackbarJob.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class QueuesPrintJob(
    private val printer: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val queues: Queues
) {
    suspend fun run() {
        runCatching {
            val user = viewModel.currentUser.first()?.name ?: ""
            val orderData = queues.client
            val weighing = viewModel.repo.observeShowPriceDelivery().first()
            // The message is read once as it stands now, not awaited like the flows above.
            val message = viewModel.repo.message.value
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = emptyList(),
                cashierName = user,
                clientsPrinter = orderData,
                printHeader = true,
                printTotals = weighing,
                companyName = message
            )
        }.onFailure {
            // Rethrowing keeps runCatching from swallowing coroutine cancellation.
            if (it is CancellationException) throw it
            viewModel.runInScope(ShowErrorSnackbarJob(it))
        }
    }
}
