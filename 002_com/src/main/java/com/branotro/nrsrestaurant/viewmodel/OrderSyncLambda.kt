/*
 * Prints a delivery receipt for a list of order items on a thermal printer from a coroutine. Each
 * first() call suspends until that flow emits, so the shift, three settings and the title are all
 * read before printing starts. The client is read from the shared Ref when the coroutine runs, not
 * when it is built.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Holds its inputs as fields so it can serve as a suspending coroutine body; count becomes the QR
 * code data as text.
 */
internal class OrderSyncLambda(
    private val order: ThermalPrinter,
    private val owner: OrderViewModel,
    private val items: List<OrderItem>,
    private val resultRef: Ref.ObjectRef<Queues>,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val shift = owner.currentShiftFlow.first()
            // A null shift or null user name yields an empty customer name.
            val selectedShift = shift?.userName.orEmpty()
            // Copies items, so the printer receives its own list.
            val itemNames = items.toList()
            val queueItems = resultRef.element.client
            val autoPrint = OrderViewModel.getRepository(owner).getShowDeliveryPriceFlow().first()
            val useBoldText = OrderViewModel.getRepository(owner).getShowMapsQrDeliveryFlow().first()
            val mergeDuplicateItems = OrderViewModel.getRepository(owner).getShowDeliveryOrderQrFlow().first()
            // Prints as an order labelled DELIVERY, with each setting passed straight through.
            ReceiptPrinter.printReceipt(
                order = order,
                customerName = selectedShift,
                item = itemNames,
                receipt = "DELIVERY",
                client = queueItems,
                isOrder = true,
                showPrices = autoPrint,
                showAddressQr = useBoldText,
                showQrCode = mergeDuplicateItems,
                qrCodeData = count.toString(), spot = owner.repository.getTitleFlow().first(),
            )
        } catch (e: Throwable) {
            // Any failure is reported to the user instead of being rethrown
            owner.runInTransaction { showErrorAction(it, e) }
        }
    }
}
