/*
 * Sends one delivery order from a queue to a thermal printer as a summary with no retail lines,
 * using the printer, user and queue given at construction.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

/** Prints a delivery order using the current partial-bills setting; any failure is swallowed. */
class DeliveryPrintCoroutine(
    private val thermalPrinter: ThermalPrinter,
    private val users: Users,
    private val queues: Queues,
    private val serverInit: ServerInit,
) {
    suspend fun print() {
        // Any exception from reading the fields or printing ends in a discarded Result, so print
        // returns normally and the caller gets no sign of a failed print.
        runCatching {
            val localPrinter = thermalPrinter
            val userName = users.name
            val retailList = emptyList<RetailDisplay>()
            val client = queues.client
            ThermalPrintService.printOrder(localPrinter, queues.id.toString(), retailList, userName, client, printSummary = true)
        }
    }
}
