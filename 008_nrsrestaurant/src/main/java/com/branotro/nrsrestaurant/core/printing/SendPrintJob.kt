package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.printOrder

import kotlinx.coroutines.flow.first

suspend fun sendPrintJob(queues: Queues, viewModel: PosViewModel, thermalPrinter: ThermalPrinter, title: String) {
    try {
        val itemsPrinter = queues.displays.map { it.toPrintItem() }
        val clientsPrinter = queues.clientsPrinter
        
        // Each setting is read once with first(), so the print uses a snapshot and later changes
        // to these flows do not affect this job.
        val activeIsMoney = viewModel.repository.activeIsMoney.first()
        val showRateUsd = viewModel.repository.showRateUsd.first()
        val showRateEur = viewModel.repository.showRateEur.first()
        val displayIdValue = queues.displayId

        // Parameters left out here keep the defaults of printOrder
        printOrder(
            thermalPrinter = thermalPrinter,
            shopName = "",
            itemsPrinter = itemsPrinter,
            clientsPrinter = clientsPrinter,
            isActiveCurrencyCup = true,
            isActiveCurrencyEur = true,
            activeIsMoney = activeIsMoney,
            showRateUsd = showRateUsd,
            showRateEur = showRateEur,
            displayId = displayIdValue,
            numberClient = title
        )
    } catch (e: Throwable) {
        // Failures are not rethrown; any exception during preparation or printing ends up as a
        // snackbar message through the view model's scope.
        viewModel.runInScope { hostState ->
            showErrorSnackbar(hostState, e)
        }
    }
}
