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
internal class OrderSubmitCoroutine(
    private val printer: ThermalPrinter,
    private val user: User,
    private val cartItems: List<OrderItem>,
    private val queue: Queues,
    private val owner: SyncManager,
    private val queueId: Int
) {
    /**
     * Reads the current order flags and prints the receipt; any failure is swallowed.
     */
    internal suspend operator fun invoke() {
        // Any exception from the reads or from printing ends the call quietly, so a failed receipt
        // never reaches the caller.
        runCatching {
            val userName = user.name
            val printItems = cartItems
            val clientName = queue.client
            // first() takes one current value and stops collecting; it suspends until the flow
            // emits.
            val showPrices = owner.repository.getShowDeliveryPriceFlow().first()
            // The three flags are separate reads, so a change between them can print a mixed
            // snapshot.
            val showAddressQr = owner.repository.getShowMapsQrDeliveryFlow().first()
            // The order QR code, carrying the queue id, prints when this flag is set.
            val showQrCode = owner.repository.getShowDeliveryOrderQrFlow().first()
            // Nothing prints if any earlier step throws.
            ReceiptPrinter.printReceipt(
                order = printer,
                spot = userName,
                item = printItems,
                receipt = "DELIVERY",
                client = clientName,
                isOrder = true,
                showPrices = showPrices,
                showAddressQr = showAddressQr,
                showQrCode = showQrCode,
                qrCodeData = queueId.toString(),
            )
        }
    }
}
