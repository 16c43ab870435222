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
        // With printing off, the delivery is still saved below.
        if (printEnabled) {
            // Only the first value the printer flow emits is read, so printers added later are not
            // used for this delivery.
            val allPrinters = syncManager.repository.getPrinters().first()
            val hasAssignedItems = queues.getRetailDisplays().isNotEmpty()
            if (hasAssignedItems) {
                // The selected printer receives every item of the delivery
                allPrinters.find { it.isSelected() }?.let { enabledPrinter ->
                    launch(Dispatchers.IO) {
                        // A failed print is dropped without notice, so one faulty printer never
                        // stops the others or the save.
                        runCatching {
                            ReceiptPrinter.printReceipt(
                                enabledPrinter, user.getUserName(), queues.getRetailDisplays().map { it.toReceiptItem() }, "DELIVERY",
                                queues.getClient(), true, isCopy = true,
                                printSetting = syncManager.repository.getPrintSetting().first()
                            )
                        }
                    }
                }
                // Every printer also receives the items whose product is assigned to it
                allPrinters.forEach { printerNode ->
                    val matchingOrders = queues.getRetailDisplays().filter { it.getProduct().getPrinters().contains(printerNode) }
                    // A printer with no assigned products gets no receipt at all, not an empty
                    // one.
                    if (matchingOrders.isNotEmpty()) {
                        launch(Dispatchers.IO) {
                            runCatching {
                                ReceiptPrinter.printReceipt(
                                    printerNode, user.getUserName(), matchingOrders.map { it.toReceiptItem() }, "DELIVERY",
                                    queues.getClient(), true, isCopy = true,
                                    printSetting = syncManager.repository.getPrintSetting().first()
                                )
                            }
                        }
                    }
                }
            }
        }
        // This runs right after the print jobs are launched; it does not wait for them, so saving
        // can finish before or during printing.
        withContext(Dispatchers.Main) { RecordSaver(syncManager, queues).run() }
    }
}
