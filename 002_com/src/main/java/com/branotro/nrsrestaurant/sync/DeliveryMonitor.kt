/*
 * When printing is enabled, prints delivery receipts: the whole order on the selected thermal
 * printer, plus each printer's own items, then calls recordSaver on the main thread. Each print
 * runs in its own IO coroutine in the receiver scope, and nothing waits for them to finish.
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
    private val queues: Queues,
    private val user: User
) {
    suspend fun CoroutineScope.monitor() {
        if (printEnabled) {
            // first() takes a single snapshot of the printer list, so later changes are not seen
            // here.
            val allPrinters = syncManager.repository.getThermalPrintersFlow().first()
            val hasAssignedItems = queues.retailDisplays.isNotEmpty()
            if (hasAssignedItems) {
                // The selected printer receives every item of the delivery
                allPrinters.find { it.selected }?.let { enabledPrinter ->
                    launch(Dispatchers.IO) {
                        // Swallowing print failures keeps one failing printer from cancelling the
                        // other launched prints in the scope.
                        runCatching {
                            ReceiptPrinter.printReceipt(
                                enabledPrinter, user.name, queues.retailDisplays, "DELIVERY",
                                queues.client, true,
                                showPrices = syncManager.repository.getShowDeliveryPriceFlow().first()
                            )
                        }
                    }
                }
                // Every printer also receives the items whose product is assigned to it
                allPrinters.forEach { printerNode ->
                    val matchingOrders = queues.retailDisplays.filter { it.unit.printers.contains(printerNode) }
                    // Printers with no matching items get no receipt; a selected printer with
                    // assigned items gets two.
                    if (matchingOrders.isNotEmpty()) {
                        launch(Dispatchers.IO) {
                            runCatching {
                                ReceiptPrinter.printReceipt(
                                    printerNode, user.name, matchingOrders, "DELIVERY",
                                    queues.client, true,
                                    showPrices = syncManager.repository.getShowDeliveryPriceFlow().first()
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not printing is enabled, possibly before any launched print completes.
        withContext(Dispatchers.Main) { recordSaver(syncManager, queues) }
    }
}
