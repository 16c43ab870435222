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
    /**
     * Each flow is read once with first(), so the ticket uses a snapshot of user and repository
     * state taken when the job runs, and later changes are not printed.
     */
    suspend operator fun invoke() {
        try {
            val user = viewModel.getCurrentUser().first()
            // A missing user prints with an empty client name instead of failing.
            val name = user?.name ?: ""
            val clientsPrinter = queues.client
            val isWeighing = viewModel.getRepository().observeShowPriceDelivery().first()
            val message = viewModel.getRepository().message.value
            val total = viewModel.getRepository().observeItemReport().first()
            // tableCloses is always true for this job.
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = count.toString(),
                items = displays,
                cashierName = name,
                clientsPrinter = clientsPrinter,
                printHeader = true,
                printTotals = isWeighing,
                companyName = message,
                printSummary = total
            )
        } catch (e: Throwable) {
            // Any failure while reading state or printing is reported to the user instead of
            // propagating.
            viewModel.runInScope { it.showErrorMessage(e) }
        }
    }
}
