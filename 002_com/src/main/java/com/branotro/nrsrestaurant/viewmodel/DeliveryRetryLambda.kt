/*
 * Prints a delivery order receipt the same way as the first-print path, taking the waiter, price
 * setting and title from the view model's flows at run time. A failure is shown through
 * ShowErrorLambda.run, which falls back to the generic error text.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter.printReceipt
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class DeliveryRetryLambda(
    private val printer: ThermalPrinter,
    private val viewModel: OrderViewModel,
    private val orderItems: List<OrderItem>,
    private val queueRef: Ref.ObjectRef<Queues>
) {
    suspend fun run() {
        try {
            val shift = viewModel.currentShiftFlow.first()
            val waiter = shift?.userName ?: ""
            // Items are printed as copies made by copy(), not as the caller's objects.
            val items = orderItems.map { it.copy() }
            val type = "DELIVERY"
            val details = queueRef.element.client
            // Only the first value each flow emits is used, so later setting changes do not affect
            // this print.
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
            viewModel.runInTransaction(ShowErrorLambda(e)::run)
        }
    }
}
