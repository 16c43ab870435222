/*
 * Builds a delivery receipt for the given client with no cart items and sends it to the thermal
 * printer. The customer name comes from the current shift, and the title comes from the
 * repository. The price and maps-QR flags are each read once with first(), and any Throwable is
 * caught and shown as an error snackbar.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.flow.first

internal suspend fun OrderViewModel.deliveryCheckCoroutine(
    printer: ThermalPrinter,
    client: ClientsPrinter
) {
    try {
        // With no current shift or no user name, the customer name falls back to an empty string.
        val currentUser = currentShiftFlow.first()?.userName.orEmpty()
        val emptyItems = emptyList<CartPrinter>()
        val isReceiptsOnlyEnabled = repository.getShowDeliveryPriceFlow().first()
        val isReceiptsShowEnabled = repository.getShowMapsQrDeliveryFlow().first()

        ReceiptPrinter.printReceipt(
            order = printer,
            customerName = currentUser,
            item = emptyItems,
            receipt = "DELIVERY",
            client = client,
            isOrder = true,
            showPrices = isReceiptsOnlyEnabled,
            showAddressQr = isReceiptsShowEnabled,
            spot = repository.getTitleFlow().first()
        )
    } catch (e: Throwable) {
        // The error is reported through the snackbar host that runInTransaction supplies, so
        // nothing is rethrown to the caller.
        runInTransaction { snackbarHostState ->
            snackbarHostState.showErrorSnackbar(errorCause = e)
        }
    }
}
