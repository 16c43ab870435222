package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.genericError

import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.common.printReceipt

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.jetbrains.compose.resources.getString

class OrderViewModel(
    val repository: com.branotro.nrsrestaurant.flow.RestaurantViewModel
) {

    /** The table whose order the sale screen shows; null for take-away and delivery. */
    var tableId: Int? = null

    /** The lines of the table's open order (as stored on the register) and the new lines of this sale. */
    val orderItems = androidx.compose.runtime.mutableStateListOf<com.branotro.nrsrestaurant.model.PLUTable>()
    val lineItems = androidx.compose.runtime.mutableStateListOf<OrderItem>()

    /** The price list the order is priced with; null prices with the PLU's own price. */
    val countFlow = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** Whether the sale screen without a table takes a delivery order. */
    var isDelivery: Boolean = false

    // The two panes of the scale keyboard: the price pane (left) and the quantity pane (right).
    private val leftPaneState = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(""))
    private val rightPaneState = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(""))

    fun leftPane(): androidx.compose.ui.text.input.TextFieldValue = leftPaneState.value

    fun rightPane(): androidx.compose.ui.text.input.TextFieldValue = rightPaneState.value

    fun setLeftPane(value: androidx.compose.ui.text.input.TextFieldValue) {
        leftPaneState.value = value
    }

    fun setRightPane(value: androidx.compose.ui.text.input.TextFieldValue) {
        rightPaneState.value = value
    }

    // Shows the failure's message, or a generic text when the failure has none.
    private class CheckoutErrorHandler(val throwable: Throwable) : suspend (SnackbarHostState) -> Unit {
        override suspend fun invoke(errorState: SnackbarHostState) {
            val message = throwable.localizedMessage ?: getString(Res.string.genericError)
            errorState.showSnackbar(message)
        }
    }

    /**
     * Prints the receipt for the given items using the current restaurant info and delivery
     * option.
     */
    private class OrderSubmitCoroutine(
        val presenter: OrderViewModel,
        val items: List<OrderItem>,
        val orderRequestRef: Ref.ObjectRef<Queues>,
        val orderTracking: ThermalPrinter
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            // Any failure here, including from the printer, goes to the snackbar instead of
            // escaping the coroutine.
            runCatching {
                // first() waits for one emission and then stops collecting, so later updates to
                // the info are ignored.
                val info = presenter.restaurantInfo().first()
                // A null info or name still prints a receipt, with an empty title.
                val title = info?.name ?: ""
                val lines = items.map { it.receiptLine }
                // The ref is read when the coroutine runs, so this picks up whatever request it
                // holds then, not when this object was built.
                val customer = orderRequestRef.element.customer
                // Takes only the delivery option current at print time.
                val deliveryOption = presenter.repository.deliveryOptionFlow().first()
                printReceipt(
                    orderTracking, title, lines, "DELIVERY", customer, true,
                    printItems = true,
                    deliveryOption = deliveryOption
                )
            }.onFailure {
                presenter.showOnSnackbar(CheckoutErrorHandler(it))
            }
        }
    }

    /**
     * Runs the same steps as OrderSubmitCoroutine; a retry prints the full receipt again.
     */
    private class OrderRetryCoroutine(
        val presenter: OrderViewModel,
        val items: List<OrderItem>,
        val orderRequestRef: Ref.ObjectRef<Queues>,
        val orderTracking: ThermalPrinter
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            runCatching {
                val info = presenter.restaurantInfo().first()
                val title = info?.name ?: ""
                val lines = items.map { it.receiptLine }
                val customer = orderRequestRef.element.customer
                val deliveryOption = presenter.repository.deliveryOptionFlow().first()
                printReceipt(
                    orderTracking, title, lines, "DELIVERY", customer, true,
                    printItems = true,
                    deliveryOption = deliveryOption
                )
            }.onFailure {
                presenter.showOnSnackbar(CheckoutErrorHandler(it))
            }
        }
    }
}
