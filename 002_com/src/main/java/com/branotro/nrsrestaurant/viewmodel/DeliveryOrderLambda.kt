/*
 * Prints a delivery order receipt, reading the waiter name, the delivery price setting and the
 * title from the view model's flows when run is called. Any failure on that path goes to the view
 * model's checkout error handler rather than to the caller.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter.printReceipt
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class DeliveryOrderLambda(
    private val printer: ThermalPrinter,
    private val viewModel: OrderViewModel,
    private val orderItems: List<OrderItem>,
    private val queueRef: Ref.ObjectRef<Queues>
) {
    suspend fun run() {
        try {
            val shift = viewModel.currentShiftFlow.first()
            // With no open shift the waiter name prints blank.
            val waiter = shift?.userName ?: ""
            val items = orderItems.map { it.copy() }
            val type = "DELIVERY"
            // Read through the shared Ref at run time, so the client set last is the one printed.
            val details = queueRef.element.client
            val showPrices = viewModel.repository.getShowDeliveryPriceFlow().first()
            printReceipt(
                order = printer,
                customerName = waiter,
                item = items,
                receipt = type,
                client = details,
                isOrder = true,
                showPrices = showPrices,
                spot = viewModel.repository.getTitleFlow().first()
            )
        } catch (e: Throwable) {
            // Any failure is reported to the user through the view model.
            viewModel.runInTransaction(OrderViewModel.CheckoutErrorHandler(e))
        }
    }
}
