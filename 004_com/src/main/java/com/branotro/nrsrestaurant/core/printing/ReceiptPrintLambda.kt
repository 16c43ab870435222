package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.json.ReceiptPrinter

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
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each pass runs on its own: a failure is reported and the next pass still runs.
        for (index in 0 until limit) {
            try {
                val printer: ThermalPrinter = sourcePrinter
                val orderService = controller
                // Each pass takes the current first value of every flow again, so a later pass can
                // print different settings than an earlier one.
                val users = orderService.usersFlow().first()
                val name = users?.name() ?: ""
                val displayLabels = displays.map { it.label() }
                val source = queuesSource
                val clientsPrinter = source.clientsPrinter()
                val _client = orderService
                val client = _client.settings.ordersFlow().first()
                val clients = _client.settings.clientsFlow().first()
                val user = _client.settings.userFlow().first()
                // Is true only when the print queue has no items at all.
                val interpolationMethod = printQueues.items().isEmpty()
                val _print_queue = printQueues
                val opciones = _print_queue.title()
                val isNotBlank = opciones.isNotBlank()
                // A blank title is passed as null rather than as an empty or whitespace string, so
                // the printer gets either a real title or none.
                val orNull = if (isNotBlank) opciones else null
                ReceiptPrinter.print(
                    printer,
                    name,
                    displayLabels,
                    clientsPrinter = clientsPrinter,
                    printOrder = true,
                    showOrders = client,
                    showClients = clients,
                    showUser = user,
                    startIndex = startIndex,
                    queueEmpty = interpolationMethod,
                    queueTitle = orNull
                )
            } catch (th: Throwable) {
                val orderService2 = controller
                orderService2.withSnackbar {
                    // A throwable with no localized message shows an empty snackbar.
                    showSnackbar(th.localizedMessage ?: "")
                }
            }
        }
    }
}
