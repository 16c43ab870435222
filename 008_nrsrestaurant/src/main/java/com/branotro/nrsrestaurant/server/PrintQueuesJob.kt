/*
 * Prints the displays held by a queue as one receipt, reading the items from queues.retailDisplays
 * instead of taking a separate list. Every other printOrder argument is built as in
 * PrintDisplaysJob.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

/**
 * Prints the displays of a queue on a thermal printer.
 * Any failure is caught and discarded.
 */
class PrintQueuesJob(
    private val users: Users,
    private val queues: Queues,
    private val init: ServerInit,
    private val thermalPrinter: ThermalPrinter,
    private val text: String
) {
    /**
     * Suspends until the repository's item-report flow emits once, so printing waits on that value
     * before anything reaches the printer.
     */
    suspend fun run() {
        runCatching {
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = queues.retailDisplays,
                cashierName = users.name,
                clientsPrinter = queues.client,
                printHeader = true,
                printFooter = true,
                companyName = text,
                printTotals = init.repository.observeItemReport().first()
            )
        }
    }
}
