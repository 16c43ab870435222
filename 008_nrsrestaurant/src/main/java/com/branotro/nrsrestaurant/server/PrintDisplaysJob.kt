/*
 * Sends one receipt for a caller-chosen list of displays to a thermal printer, using the queue's
 * id as the receipt number, the queue's client printer and the user's name as cashier. run makes a
 * single printOrder call, with header and footer always on, and takes the totals from the first
 * value the repository's item-report flow emits.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

/**
 * Prints the given displays on a thermal printer, using the queue's client printer.
 * Any failure is caught and discarded.
 */
class PrintDisplaysJob(
    private val users: Users,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val init: ServerInit,
    private val thermalPrinter: ThermalPrinter,
    private val text: String
) {
    suspend fun run() {
        // If the item-report flow completes without emitting, first() throws
        // NoSuchElementException, and runCatching absorbs it, so nothing is printed.
        runCatching {
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = displays,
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
