/*
 * Prints a queue's order on a thermal printer, using the queue's own retail displays as the item
 * list and the user's name as the label.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DeliveryFlowCollector(
    private val printer: ThermalPrinter,
    private val users: Users,
    private val queues: Queues,
    private val server: ServerInit,
) {
    /**
     * Invoked as collector(scope); any Throwable from reading the models or printing is caught and
     * dropped, so the caller never sees a failure.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val userLabel: String = users.name
            val list = queues.retailDisplays
            val clientsPrinter = queues.client
            // The queue id is sent in its string form, e.g. id 42 becomes "42".
            ThermalPrintService.printOrder(printer, queues.id.toString(), list, userLabel, clientsPrinter)
        } catch (e: Throwable) {
            // los errores se ignoran
        }
    }
}
