/*
 * Handles an incoming queue in three steps. It may first reset the host, then it may start print
 * jobs on the IO dispatcher, and last it marks the queue as selected on the main dispatcher. The
 * print jobs are children of the receiver scope, so the queue is selected right after they start,
 * without waiting for them to finish.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.collectPrintQueues(
    queues: Queues,
    host: PosViewModel,
    observeSplitBills: Boolean,
) {
    val queueId = queues.id
    // The reset runs before any printing whenever the queue id equals host.quantity2.
    if (queueId == host.quantity2) {
        host.reset()
    }

    if (observeSplitBills) {
        // first() takes only the current printer list and ignores later updates.
        val splitBillPrinters = host.repository.observePrinters().first()
        // If the queue has no retail displays, nothing prints, even when a printer is selected.
        if (queues.retailDisplays.isNotEmpty()) {
            // Only the first selected printer gets the clients print of the whole queue. If no
            // printer is selected, that print is skipped.
            splitBillPrinters.firstOrNull { it.selected }?.let { activePrinter ->
                launch(Dispatchers.IO) {
                    ClientsPrintLambda(activePrinter, host, queues)(this)
                }
            }
            // Each printer only gets the displays whose product is routed to it.
            splitBillPrinters.forEach { printer ->
                val printerDisplays = queues.retailDisplays.filter { display ->
                    display.unit.printers.any { it.id == printer.id }
                }
                // For example, with two printers where only one is routed a product, a single
                // retail job is started.
                if (printerDisplays.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        RetailPrintLambda(printer, host, printerDisplays, queues)(this)
                    }
                }
            }
        }
    }

    // This runs whether or not any print job was started.
    withContext(Dispatchers.Main) {
        host.setSelectedQueue(queues)
    }
}
