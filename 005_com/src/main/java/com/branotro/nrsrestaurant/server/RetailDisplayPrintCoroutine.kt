/*
 * Prints a queue's order together with a supplied list of retail displays by passing them, with
 * the user name, the queue id as text and the queue client, to ThermalPrintService.printOrder with
 * a summary.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

/**
 * Prints the given retail displays as a delivery order using the current
 * straight-order setting; any failure is swallowed.
 */
class RetailDisplayPrintCoroutine(
    private val users: Users,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val serverInit: ServerInit,
    private val thermalPrinter2: ThermalPrinter,
) {
    suspend fun printRetailDisplays() {
        // runCatching drops any error, so a failed print leaves the caller running with no signal
        // of it.
        runCatching {
            val localPrinter = thermalPrinter2
            val userName = users.name
            val retailList = displays
            val client = queues.client
            ThermalPrintService.printOrder(localPrinter, queues.id.toString(), retailList, userName, client, printSummary = true)
        }
    }
}
