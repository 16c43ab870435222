/*
 * Prints one delivery receipt of the given cart items for the queue's client under the user's
 * name, with prices shown or hidden per the repository setting.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.flow.first

class DeliveryItemSyncB(
    private val user: User,
    private val cartItems: List<OrderItem>,
    private val queue: Queues,
    private val owner: SyncManager,
    private val printer: ThermalPrinter
) {
    /**
     * Printing starts only after the delivery-price flow emits once; if it completes without a
     * value, the call ends with no receipt.
     */
    suspend fun run() {
        // Any failure is caught and ignored.
        runCatching {
            ReceiptPrinter.printReceipt(
                printer,
                user.name,
                cartItems,
                "DELIVERY",
                queue.client,
                true,
                showPrices = owner.repository.getShowDeliveryPriceFlow().first()
            )
        }
    }
}
