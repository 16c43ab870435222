package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun sendPrintJob(queues: Queues, viewModel: PosViewModel, thermalPrinter: ThermalPrinter, title: String) {
    try {
        val itemsPrinter = queues.retailDisplays
        val clientsPrinter = queues.client
        
        // Each setting is read once with first(), so the print uses a snapshot and later changes
        // to these flows do not affect this job.
        val activeIsMoney = viewModel.repository.observeShowPriceDelivery().first()
        val showRateUsd = viewModel.repository.observeItemReport().first()
        val showRateEur = viewModel.repository.observeShowTakeAwayId().first()
        val displayIdValue = queues.id

        // Parameters left out here keep the defaults of printOrder
        ThermalPrintService.printOrder(
            printer = thermalPrinter,
            receiptNumber = queues.id.toString(),
            items = itemsPrinter,
            clientsPrinter = clientsPrinter,
            printHeader = true,
            printTotals = activeIsMoney,
            printTax = showRateUsd,
            printSummary = showRateEur,
            tableNumber = displayIdValue,
            companyName = title
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Other failures are not rethrown; any other exception during preparation or printing ends up as a
        // snackbar message through the view model's scope.
        viewModel.runInScope { hostState ->
            showErrorSnackbar(hostState, e)
        }
    }
}
