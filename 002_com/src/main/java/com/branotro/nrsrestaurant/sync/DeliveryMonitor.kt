/*
 * Prints delivery receipts for a queued order, then saves it. With printing enabled and items
 * present, the selected thermal printer gets every item and each printer gets the items assigned
 * to it, each job in its own IO coroutine.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryMonitor(
    private val printEnabled: Boolean,
    private val syncManager: SyncManager,
    private val queue: Queues,
    private val user: User
) {
    /**
     * As a CoroutineScope extension, the print jobs are launched in the caller's scope and are not
     * awaited here.
     */
    suspend fun CoroutineScope.monitor() {
        if (printEnabled) {
            val allPrinters = syncManager.repository.getThermalPrintersFlow().first()
            val hasAssignedItems = queue.retailDisplays.isNotEmpty()
            if (hasAssignedItems) {
                // The selected printer receives every item of the delivery
                allPrinters.find { it.selected }?.let { enabledPrinter ->
                    launch(Dispatchers.IO) {
                        // runCatching keeps a failed print from being thrown into the scope, so
                        // the other printers' jobs still run.
                        runCatching {
                            ReceiptPrinter.printReceipt(
                                enabledPrinter, user.name, queue.retailDisplays, "DELIVERY",
                                queue.client, true,
                                showPrices = syncManager.repository.getShowDeliveryPriceFlow().first()
                            )
                        }
                    }
                }
                // Every printer also receives the items whose product is assigned to it
                allPrinters.forEach { printer ->
                    val matchingOrders = queue.retailDisplays.filter { it.unit.printers.contains(printer) }
                    // A selected printer that is also assigned to a product prints twice: the full
                    // receipt, then one with just that product's items.
                    if (matchingOrders.isNotEmpty()) {
                        launch(Dispatchers.IO) {
                            runCatching {
                                ReceiptPrinter.printReceipt(
                                    printer, user.name, matchingOrders, "DELIVERY",
                                    queue.client, true,
                                    showPrices = syncManager.repository.getShowDeliveryPriceFlow().first()
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs even when printing is off or the order is empty, and does not wait for the launched
        // print jobs.
        withContext(Dispatchers.Main) { recordSaver(syncManager, queue) }
    }
}
