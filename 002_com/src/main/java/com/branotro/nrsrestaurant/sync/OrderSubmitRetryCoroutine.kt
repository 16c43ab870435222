package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.flow.first

/**
 * Prints a delivery receipt for the given items.
 */
internal class OrderSubmitRetryCoroutine(
    private val orderDraft: ThermalPrinter,
    private val store: User,
    private val cartItems: List<OrderItem>,
    private val orderRepository: Queues,
    private val orderDatabase: SyncManager,
    private val tableId: Int
) {
    /**
     * Reads the current order flags and prints the receipt; any failure is swallowed.
     */
    internal suspend operator fun invoke() {
        // Any exception from the reads or from printing ends the call quietly, so a failed receipt
        // never reaches the caller.
        runCatching {
            val storeName = store.getUserName()
            val printItems = cartItems.map { it.toPrintItem() }
            val clientName = orderRepository.getClient()
            // first() takes one current value and stops collecting; it suspends until the flow
            // emits.
            val isPaid = orderDatabase.dao.observeIsPaid().first()
            // The three flags are separate reads, so a change between them can print a mixed
            // snapshot.
            val isPrepaid = orderDatabase.dao.observeIsPrepaid().first()
            // The receipt's done state comes from the sent flag.
            val isDone = orderDatabase.dao.observeIsSent().first()
            // Nothing prints if any earlier step throws.
            ReceiptPrinter.printReceipt(
                printer = orderDraft,
                restaurantName = storeName,
                items = printItems,
                orderType = "DELIVERY",
                clientName = clientName,
                isReportPrint = true,
                isPaid = isPaid,
                isPrepaid = isPrepaid,
                isDone = isDone,
                tableId = tableId,
            )
        }
    }
}
