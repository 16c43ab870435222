/*
 * Prints a queue's retail display lines to thermal printers and then deletes the queue. When
 * printing is requested and the queue has lines, the first selected printer gets a full receipt.
 * Every printer also gets a receipt of the lines whose unit lists it. Each receipt is its own IO
 * coroutine in the caller's scope, and the delete does not wait for any of them.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.runPrinterSync(
    loadPrinters: Boolean,
    server: ServerInit,
    queues: Queues,
    users: Users
) {
    if (loadPrinters) {
        // first() suspends for one snapshot of the printer list, so printers added or changed
        // later are not seen by this run.
        val printers = server.repository.observePrinters().first()
        if (queues.retailDisplays.isNotEmpty()) {
            // The first enabled printer gets every display of the queue
            printers.firstOrNull { it.selected }?.let { printer ->
                launch(Dispatchers.IO) {
                    runCatching {
                        // The show-price-delivery setting is read inside each job and decides
                        // whether totals are printed.
                        val flagTwo = server.repository.observeShowPriceDelivery().first()

                        ThermalPrintService.printOrder(
                            printer = printer,
                            receiptNumber = queues.id.toString(),
                            items = queues.retailDisplays,
                            cashierName = users.name,
                            clientsPrinter = queues.client,
                            printHeader = true,
                            printFooter = true,
                            printTotals = flagTwo,
                        )
                    }
                }
            }

            // Each printer also gets the displays configured for it
            printers.forEach { printer ->
                val displayGroup = queues.retailDisplays.filter { line -> line.unit.printers.any { it.id == printer.id } }
                // A selected printer that units also list prints twice. For example, with line A
                // listing printer 1, line B listing printer 2 and printer 1 selected, printer 1
                // prints A+B and then A, and printer 2 prints B.
                if (displayGroup.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        // runCatching keeps a failed print from cancelling the other jobs or the
                        // caller's scope.
                        runCatching {
                            val flagTwo = server.repository.observeShowPriceDelivery().first()

                            ThermalPrintService.printOrder(
                                printer = printer,
                                receiptNumber = queues.id.toString(),
                                items = displayGroup,
                                cashierName = users.name,
                                clientsPrinter = queues.client,
                                printHeader = true,
                                printFooter = true,
                                printTotals = flagTwo,
                            )
                        }
                    }
                }
            }
        }
    }

    // This runs even when loadPrinters is false or the queue is empty, so the queue is always
    // removed, possibly before the launched prints finish.
    withContext(Dispatchers.Main) {
        server.repository.deleteQueue(queues.id)
    }
}
