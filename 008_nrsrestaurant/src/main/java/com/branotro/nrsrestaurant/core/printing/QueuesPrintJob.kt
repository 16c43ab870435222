package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrinterService
import kotlinx.coroutines.flow.first

/**
 * Prints a queue slip using the clients printer data held by the queues value.
 */
internal class QueuesPrintJob(
    private val printer: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val queues: Queues
) {
    suspend fun run() {
        // Failures are reported through a snackbar instead of propagating.
        runCatching {
            // A missing user falls back to an empty name.
            val user = viewModel.currentUser.first()?.name ?: ""
            val orderData = queues.clientsPrinter
            val weighing = viewModel.repo.isWeighing().first()
            val message = viewModel.repo.message.first()
            // Uses the same flags as the clients slip, with an always empty order list.
            ThermalPrinterService.printOrder(
                printer = printer,
                user = user,
                order = emptyList(),
                clients = orderData,
                showPrices = true,
                showWeight = weighing,
                showOrderNumber = true,
                showMessage = message
            )
        }.onFailure { viewModel.runInScope(ShowErrorSnackbarJob(it)) }
    }
}
