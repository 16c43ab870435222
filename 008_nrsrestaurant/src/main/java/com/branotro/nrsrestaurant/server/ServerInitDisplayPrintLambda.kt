package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Prints an order built from every retail display's item, headed by the user name and followed by
 * the printer clients.
 */
internal class ServerInitDisplayPrintLambda(
    private val users: Users,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val init: ServerInit,
    private val printer: ThermalPrinter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures in any step are caught and discarded, so a broken display or printer leaves the
        // caller running.
        runCatching {
            val headerLines = users.name()
            // One order item per display, in list order; an empty display list prints no items.
            val orderItems = displays.map { it.orderItem() }
            val clients = queues.clientsPrinter()
            // Reads the current clientsDuringTax setting once, and it decides whether tax is
            // applied before the clients are printed.
            val clientsDuringTax = init.settings().clientsDuringTax().first()
            ThermalPrintService.printOrder(
                printer = printer,
                headerLines = headerLines,
                items = orderItems,
                clients = clients,
                showItems = true,
                showTakeaway = true,
                applyTaxBeforeClients = clientsDuringTax
            )
        }
    }
}
