/*
 * Prints one order receipt from a snapshot of current state: the current user's name, the display
 * labels, the clients printer from the queues, and the repository's weighing flag, message and
 * total. These go to ThermalPrintService.printOrder along with a fixed table-close flag and the
 * given count. Each flow is read once with first(), so later changes are not picked up. Any
 * failure is caught and shown through showErrorMessage.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

internal class PrintOrderJob(
    private val printer: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val count: Int
) {
    suspend operator fun invoke() {
        try {
            val user = viewModel.getCurrentUser().first()
            // A missing user prints with an empty client name.
            val name = user?.name ?: ""
            val labels = displays.map { it.label }
            val clientsPrinter = queues.clientsPrinter
            val isWeighing = viewModel.getRepository().isWeighing().first()
            val message = viewModel.getRepository().getMessage().first()
            val total = viewModel.getRepository().getTotal().first()
            ThermalPrintService.printOrder(
                printer = printer,
                clientName = name,
                displayLabels = labels,
                clientsPrinter = clientsPrinter,
                tableCloses = true,
                isWeighing = isWeighing,
                message = message,
                total = total,
                count = count
            )
        } catch (e: Throwable) {
            // Errors from any read or from printing end here and are not passed to the caller.
            viewModel.runInScope { showErrorMessage(e) }
        }
    }
}
