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
    session: User
) {
    // The saved-queue count is taken before any job starts and is passed unchanged to every submit
    // job below.
    val totalCurrentOrders = sync.viewModel.saveQueue(oldBatch)

    // One snapshot of the printer list, so every group below targets the same printers.
    val selectedPrinters = sync.viewModel.printerList().first()

    // A changed client reprints using the old batch. A printer's job is launched only if it serves
    // at least one delivery item, but that job is given the batch, not the filtered list.
    if (oldBatch.client != newBatch.client) {
        // With no main printer, the full copy is skipped, but per-printer copies still go out.
        selectedPrinters.find { it.isMainPrinter() }?.let {
            // launch returns at once, so all print jobs run concurrently on IO with no order
            // between them, and this function does not wait for them.
            launch(Dispatchers.IO) { deliveryOrderSyncA(it, session, oldBatch, sync) }
        }

        selectedPrinters.forEach {
            // A printer with no matching items gets no job. The main printer can also match here
            // and print a second, filtered copy.
            val itms = deliveryItems.filter { i -> it in i.menuItem().printers() }

            if (itms.isNotEmpty()) {
                launch(Dispatchers.IO) { deliveryOrderSyncB(it, session, oldBatch, sync) }
            }
        }
    }

    if (pendingItems.isNotEmpty()) {
        selectedPrinters.find { it.isMainPrinter() }?.let {
            launch(Dispatchers.IO) { deliveryItemSyncA(session, pendingItems, oldBatch, sync, it) }
        }

        selectedPrinters.forEach {
            val foods = pendingItems.filter { i -> it in i.menuItem().printers() }

            if (foods.isNotEmpty()) {
                launch(Dispatchers.IO) { deliveryItemSyncB(session, foods, oldBatch, sync, it) }
            }
        }
    }

    if (readyItems.isNotEmpty()) {
        selectedPrinters.find { it.isMainPrinter() }?.let {
            launch(Dispatchers.IO) {
                // runCatching keeps a failed print from escaping the launched job, so it cannot
                // cancel the sibling print jobs in this scope.
                runCatching {
                    ReceiptPrinter.printReceipt(
                        printer = it,
                        name = session.userName,
                        foodItems = readyItems.map { item -> item.toFoodItem() },
                        order = "DELIVERY",
                        clientName = oldBatch.client,
                        isDelete = true,
                        isDeposit = sync.viewModel.depositMode().first(),
                        isDelivery = true
                    )
                }
            }
        }

        selectedPrinters.forEach { s ->
            val itms = readyItems.filter { s in it.menuItem().printers() }

            if (itms.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    runCatching {
                        ReceiptPrinter.printReceipt(
                            printer = s,
                            name = session.userName,
                            foodItems = itms.map { item -> item.toFoodItem() },
                            order = "DELIVERY",
                            clientName = oldBatch.client,
                            isDelete = true,
                            isDeposit = sync.viewModel.depositMode().first(),
                            isDelivery = true
                        )
                    }
                }
            }
        }
    }

    if (deliveryItems.isNotEmpty()) {
        selectedPrinters.find { it.isMainPrinter() }?.let {
            launch(Dispatchers.IO) {
                orderSubmitCoroutine(it, session, deliveryItems, oldBatch, sync, totalCurrentOrders)
            }
        }

        selectedPrinters.forEach {
            val items = deliveryItems.filter { i -> it in i.menuItem().printers() }

            if (items.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    orderSubmitRetryCoroutine(it, session, items, oldBatch, sync, totalCurrentOrders)
                }
            }
        }
    }
}
