/*
 * Prints the same delivery receipt as deliveryCheckCoroutine, except that the client comes from
 * the Queues held in a shared Ref.ObjectRef rather than from a parameter. The shift user name,
 * display flags and title are each taken once from their flows with first(). Any Throwable during
 * reading or printing is caught and surfaced as an error snackbar.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.Queues
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun OrderViewModel.deliveryRefreshCoroutine(
    printer: ThermalPrinter,
    cartRef: Ref.ObjectRef<Queues>
) {
    try {
        val currentUser = currentShiftFlow.first()?.userName.orEmpty()
        val emptyItems = emptyList<CartPrinter>()
        // The ref's element is read at this point, so the receipt uses whichever Queues the ref
        // holds when the coroutine reaches this line.
        val client = cartRef.element.client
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
        // Failures end here as a snackbar message, so the caller never sees the exception.
        runInTransaction { snackbarHostState ->
            snackbarHostState.showErrorSnackbar(errorCause = e)
        }
    }
}
