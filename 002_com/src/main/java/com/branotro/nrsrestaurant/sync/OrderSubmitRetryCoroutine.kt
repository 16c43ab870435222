/*
 * Prints one receipt headed "DELIVERY" on the given ThermalPrinter. It combines the store name,
 * items and Queues client with three flags read in sequence from orderDatabase.repository. The
 * instance keeps only its constructor values, so repeated calls differ only in the flag values
 * they read.
 */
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
        // Any exception from the reads or the print call is caught and dropped, so no receipt is
        // printed and no error reaches the caller.
        runCatching {
            val storeName = store.name
            val printItems = cartItems
            val clientName = orderRepository.client
            // Each first() waits for one emitted value. An empty flow throws, which aborts the
            // print.
            val isPaid = orderDatabase.repository.getShowDeliveryPriceFlow().first()
            val isPrepaid = orderDatabase.repository.getShowMapsQrDeliveryFlow().first()
            val isDone = orderDatabase.repository.getShowDeliveryOrderQrFlow().first()
            // Flags map to print options by position: isPaid to showPrices, isPrepaid to
            // showAddressQr and isDone to showQrCode. The QR payload is the table id as decimal
            // text, for example 12 becomes "12".
            ReceiptPrinter.printReceipt(
                order = orderDraft,
                spot = storeName,
                item = printItems,
                receipt = "DELIVERY",
                client = clientName,
                isOrder = true,
                showPrices = isPaid,
                showAddressQr = isPrepaid,
                showQrCode = isDone,
                qrCodeData = tableId.toString(),
            )
        }
    }
}
