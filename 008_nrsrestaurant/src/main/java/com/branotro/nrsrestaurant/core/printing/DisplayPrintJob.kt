/*
 * Prints a queue's display items as one order receipt on a thermal printer, using the queue id as
 * receipt number and text as company name. Before printing, it reads a repository setting that
 * decides whether totals appear, and on failure it asks the owner to show a retry snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class DisplayPrintJob(
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val owner: PosViewModel,
    private val printer: ThermalPrinter,
    private val text: String
) {
    suspend fun run() {
        // Any failure other than cancellation while reading the repository flows or printing is
        // caught here, so a print error never reaches the caller.
        runCatching {
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = "",
                clientsPrinter = queues.client,
                printHeader = true,
                printTotals = owner.repository.observeShowPriceDelivery().first(),
                companyName = text
            )
        }.onFailure {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // print error.
            if (it is CancellationException) throw it
            owner.runInScope { host -> showRetryErrorSnackbar(host, it) }
        }
    }
}
