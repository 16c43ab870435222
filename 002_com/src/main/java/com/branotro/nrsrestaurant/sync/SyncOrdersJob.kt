/*
 * Fans out the printing and submission of one order batch to the thermal printers on IO coroutines
 * in the receiver scope. The function suspends only to save the queue and read the printer list,
 * then returns once the jobs are launched, without waiting for them. Each item group is handled
 * alike: a job for the printer flagged selected, plus a job for each printer named in some item's
 * unit.printers. The jobs run concurrently, so their order across printers or groups is not fixed.
 * Every job reads the client and other order data from oldBatch; newBatch is used only to compare
 * clients.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Each group goes once in full to the main printer, then per printer with only the items that printer serves.
internal suspend fun CoroutineScope.syncOrdersJob(
    sync: SyncManager,
    oldBatch: Queues,
    newBatch: Queues,
    pendingItems: List<OrderItem>,
    readyItems: List<OrderItem>,
    deliveryItems: List<OrderItem>,
    user: User
) {
    // The saved queue's id is taken before any job starts and is passed unchanged to every submit
    // job below.
    val queueId = sync.repository.saveQueue(oldBatch)

    // first() takes one snapshot of the printer list, so printers added later are not used in this
    // run; with an empty list no job is launched for any group.
    val printers = sync.repository.getThermalPrintersFlow().first()

    // A client change starts these jobs even when every item list is empty.
    if (oldBatch.client != newBatch.client) {
        // If no printer is selected, find returns null and only the per-printer jobs run.
        printers.find { it.selected }?.let {
            launch(Dispatchers.IO) { DeliveryOrderSyncA(it, user, oldBatch, sync).run() }
        }

        printers.forEach {
            // Example: with three delivery items where two list printer P, P matches and gets a
            // job; the selected printer can match too and so get a second job.
            val printerItems = deliveryItems.filter { i -> it in i.unit.printers }

            if (printerItems.isNotEmpty()) {
                launch(Dispatchers.IO) { DeliveryOrderSyncB(it, user, oldBatch, sync).run() }
            }
        }
    }

    if (pendingItems.isNotEmpty()) {
        printers.find { it.selected }?.let {
            launch(Dispatchers.IO) { DeliveryItemSyncA(user, pendingItems, oldBatch, sync, it).run() }
        }

        printers.forEach {
            val printerItems = pendingItems.filter { i -> it in i.unit.printers }

            if (printerItems.isNotEmpty()) {
                launch(Dispatchers.IO) { DeliveryItemSyncB(user, printerItems, oldBatch, sync, it).run() }
            }
        }
    }

    if (readyItems.isNotEmpty()) {
        printers.find { it.selected }?.let {
            launch(Dispatchers.IO) {
                // runCatching keeps a failed print from throwing out of the launched job.
                runCatching {
                    // The show-price setting is read inside the job, when it runs.
                    ReceiptPrinter.printReceipt(
                        order = it,
                        spot = user.name,
                        item = readyItems,
                        receipt = "DELIVERY",
                        client = oldBatch.client,
                        isOrder = true,
                        showPrices = sync.repository.getShowDeliveryPriceFlow().first()
                    )
                }
            }
        }

        printers.forEach { s ->
            val printerItems = readyItems.filter { s in it.unit.printers }

            if (printerItems.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    runCatching {
                        ReceiptPrinter.printReceipt(
                            order = s,
                            spot = user.name,
                            item = printerItems,
                            receipt = "DELIVERY",
                            client = oldBatch.client,
                            isOrder = true,
                            showPrices = sync.repository.getShowDeliveryPriceFlow().first()
                        )
                    }
                }
            }
        }
    }

    // Submission uses deliveryItems, not the pending or ready lists.
    if (deliveryItems.isNotEmpty()) {
        printers.find { it.selected }?.let {
            launch(Dispatchers.IO) {
                OrderSubmitCoroutine(it, user, deliveryItems, oldBatch, sync, queueId)()
            }
        }

        printers.forEach {
            val items = deliveryItems.filter { i -> it in i.unit.printers }

            if (items.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    OrderSubmitRetryCoroutine(it, user, items, oldBatch, sync, queueId)()
                }
            }
        }
    }
}
