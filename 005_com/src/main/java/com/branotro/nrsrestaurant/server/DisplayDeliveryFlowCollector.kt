/*
 * Prints a queue's order on a thermal printer as DeliveryFlowCollector does, but with a display
 * list supplied by the caller instead of the one stored on the queue.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DisplayDeliveryFlowCollector(
    private val printer: ThermalPrinter,
    private val users: Users,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val server: ServerInit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val userLabel: String = users.name
            // The constructor's list replaces queues.retailDisplays, so the printed items can
            // differ from the queue's stored ones while the id and client still come from the
            // queue.
            val list = displays
            val clientsPrinter = queues.client
            // A Throwable thrown here ends the call silently, and nothing is retried.
            ThermalPrintService.printOrder(printer, queues.id.toString(), list, userLabel, clientsPrinter)
        } catch (e: Throwable) {
            // los errores se ignoran
        }
    }
}
