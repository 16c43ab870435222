/*
 * Prints a delivery receipt for the given items on a thermal printer, using the current shift's
 * user name and several flags and a title read from the repository. Each flow is read once with
 * first(), so the call suspends until every one has emitted. Any exception along the way is caught
 * and shown as a snackbar message instead of reaching the caller.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun loadOrdersAction(
    owner: OrderViewModel,
    printer: ThermalPrinter,
    items: List<OrderItem>,
    selectedTable: Ref.ObjectRef<Queues>,
    count: Int
) {
    runCatching {
        val currentShift = owner.currentShiftFlow.first()
        // A null shift gives an empty name on the receipt.
        val currentUserName = currentShift?.userName ?: ""
        val posItems = items.map { it.copy() }
        // Read through the Ref holder, so whatever table it holds at call time is used.
        val currentTable = selectedTable.element.client
        val includeDiscounts = owner.repository.getShowDeliveryPriceFlow().first()
        val showDeleteButton = owner.repository.getShowMapsQrDeliveryFlow().first()
        val showClearButton = owner.repository.getShowDeliveryOrderQrFlow().first()

        ReceiptPrinter.printReceipt(
            order = printer,
            customerName = currentUserName,
            item = posItems,
            receipt = "DELIVERY",
            client = currentTable,
            isOrder = true,
            showPrices = includeDiscounts,
            showAddressQr = showDeleteButton,
            showQrCode = showClearButton,
            qrCodeData = count.toString(), spot = owner.repository.getTitleFlow().first()
        )
    }.onFailure { error ->
        // Any failure while printing is reported through the snackbar
        owner.withSnackbarHost { showErrorAction(it, error) }
    }
}
