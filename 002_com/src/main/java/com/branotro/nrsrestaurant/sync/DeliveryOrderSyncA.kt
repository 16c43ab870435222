/*
 * Prints one delivery receipt with no item lines for the queue's client under the user's name,
 * with the repository's maps-QR setting passed as showAddressQr.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.User
import kotlinx.coroutines.flow.first

class DeliveryOrderSyncA(
    private val printer: ThermalPrinter,
    private val user: User,
    private val queue: Queues,
    private val owner: SyncManager
) {
    /**
     * Suspends until the maps-QR flow emits its first value; printing never starts before that.
     */
    suspend fun run() {
        // Any failure is caught and ignored.
        runCatching {
            ReceiptPrinter.printReceipt(
                printer,
                user.name,
                emptyList(),
                "DELIVERY",
                queue.client,
                showAddressQr = owner.repository.getShowMapsQrDeliveryFlow().first()
            )
        }
    }
}
