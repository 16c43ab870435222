package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrinterService
import kotlinx.coroutines.flow.first

/**
 * Prints the clients slip for one printer, reading user, weighing and message state once at print
 * time.
 */
internal class ClientsPrintJob(
    private val printer: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val clients: ClientsPrinter
) {
    suspend fun run() {
        // Any failure, including one from the flows, is caught here so run never throws to its
        // caller.
        runCatching {
            // An absent user prints an empty name rather than failing.
            val user = viewModel.currentUser.first()?.name ?: ""
            val weighing = viewModel.repo.isWeighing().first()
            val message = viewModel.repo.message.first()
            // The order list is always empty; the slip content comes from clients.
            ThermalPrinterService.printOrder(
                printer = printer,
                user = user,
                order = emptyList(),
                clients = clients,
                showPrices = true,
                showWeight = weighing,
                showOrderNumber = true,
                showMessage = message
            )
        }.onFailure { viewModel.runInScope(PrintErrorLambda(it)) }
    }
}
