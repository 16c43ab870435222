/*
 * Prints one order receipt limit times through ThermalPrintService, and each pass reads the
 * current user and three print flags from the order service's flows before it prints. The receipt
 * content comes from queuesSource (id and client) and the displays list, while printQueues only
 * sets the footer and second-copy switches. An error in a pass goes to the order service's
 * snackbar host and does not stop the loop.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ReceiptPrintLambda(
    private val limit: Int,
    private val sourcePrinter: ThermalPrinter,
    private val controller: OrderService,
    private val displays: List<RetailDisplay>,
    private val queuesSource: Queues,
    private val startIndex: Int,
    private val printQueues: Queues
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each pass runs on its own: a failure is reported and the next pass still runs.
        for (index in 0 until limit) {
            try {
                val printer: ThermalPrinter = sourcePrinter
                val orderService = controller
                // Each first() suspends until its flow emits once, so a flow that never emits
                // blocks this pass; a null user prints an empty name.
                val users = orderService.currentUser().first()
                val name = users?.name ?: ""
                val displayLabels = displays
                val source = queuesSource
                val clientsPrinter = source.client
                val _client = orderService
                val client = _client.repository.observeShowPriceDelivery().first()
                val clients = _client.repository.observeShowDeliveryOrderQr().first()
                val user = _client.repository.observeItemReport().first()
                // The footer is skipped when printQueues has no retail displays.
                val interpolationMethod = printQueues.retailDisplays.isEmpty()
                val _print_queue = printQueues
                val opciones = _print_queue.comment
                val isNotBlank = opciones.isNotBlank()
                // Only a non-blank comment turns on the second copy, so a comment of " " leaves it
                // off.
                val orNull = if (isNotBlank) opciones else null
                ThermalPrintService.printOrder(
                    printer,
                    source.id.toString(),
                    displayLabels,
                    name,
                    clientsPrinter = clientsPrinter,
                    printHeader = true,
                    printTotals = client,
                    printTax = clients,
                    printSummary = user,
                    tableNumber = startIndex,
                    skipFooter = interpolationMethod,
                    printSecondCopy = orNull != null
                )
            } catch (th: Throwable) {
                val orderService2 = controller
                // A throwable with no localized message shows an empty snackbar text.
                orderService2.withSnackbarHost {
                    showSnackbar(th.localizedMessage ?: "")
                }
            }
        }
    }
}
