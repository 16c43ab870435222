package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.genericError

import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.common.ReceiptPrinter

import org.jetbrains.compose.resources.getString

// A null info or name still prints a receipt, with an empty title.
// Takes only the delivery option current at print time.
class OrderViewModel(
    val repository: com.branotro.nrsrestaurant.flow.RestaurantViewModel
) : androidx.lifecycle.ViewModel() {

    /** The table whose order the sale screen shows; null for take-away and delivery. */
    var tableId: Int? = null

    /** The lines of the table's open order (as stored on the register) and the new lines of this sale. */
    val orderItems = androidx.compose.runtime.mutableStateListOf<com.branotro.nrsrestaurant.model.PLUTable>()
    val lineItems = androidx.compose.runtime.mutableStateListOf<OrderItem>()

    /** The user working the sale screen (its rights decide e.g. whether queues may be deleted). */
    val currentShiftFlow = kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.model.User?>(null)

    fun getCurrentShiftFlow(): kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.model.User?> = currentShiftFlow

    /** The price list the order is priced with; null prices with the PLU's own price. */
    val countFlow = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** Whether the sale screen without a table takes a delivery order. */
    var isDelivery: Boolean = false

    fun setTableId(id: Int?) {
        tableId = id
    }

    /** The order type of the sale screen: 0 take-away, -1 delivery, a table's number otherwise. */
    val selectedIndex = androidx.compose.runtime.mutableIntStateOf(0)

    /** The total of the sale's lines. */
    fun total(): java.math.BigDecimal = lineItems.fold(java.math.BigDecimal.ZERO) { acc, item -> acc + item.totalPrice }

    /** The VAT number the receipt is issued to (null: none). */
    val receiptVat = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    fun updateReceiptVat(vat: String?) {
        receiptVat.value = vat
    }

    /** True while the VAT-number dialog waits for its confirmation. */
    val isConfirmLoading = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun updateIsConfirmLoading(loading: Boolean) {
        isConfirmLoading.value = loading
    }

    /** Prints the receipt of the current sale's lines on the selected (main) printer. */
    fun printReceipt() {
        viewModelScope.launch(Dispatchers.IO) {
            val printer = repository.getThermalPrintersFlow().first().firstOrNull { it.selected } ?: return@launch
            val spot = tableId?.let { "%03d".format(it) } ?: if (isDelivery) "DELIVERY" else "TAKE AWAY"
            ReceiptPrinter.printReceipt(printer, spot, lineItems.toList(), receiptVat.value ?: "")
        }
    }

    /** Opens the receipt (payment) screen of the current table. */
    fun navigateToReceipt(nav: androidx.navigation.NavController) {
        tableId?.let { nav.navigate(com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations.Table(it)) }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.intValue = index
        isDelivery = index == -1
        if (index <= 0) tableId = null
    }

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
                val info = presenter.repository.getTitleFlow().first()
                // A blank shop title still prints a receipt, with an empty title.
                val title = info
                val lines = items
                // The ref is read when the coroutine runs, so this picks up whatever request it
                // holds then, not when this object was built.
                val customer = orderRequestRef.element.client
                ReceiptPrinter.printReceipt(
                    orderTracking, "DELIVERY", lines, title, customer, true
                )
            }.onFailure {
                presenter.repository.showSnackbar(CheckoutErrorHandler(it))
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
                val title = presenter.repository.getTitleFlow().first()
                val lines = items
                val customer = orderRequestRef.element.client
                ReceiptPrinter.printReceipt(
                    orderTracking, "DELIVERY", lines, title, customer, true
                )
            }.onFailure {
                presenter.repository.showSnackbar(CheckoutErrorHandler(it))
            }
        }
    }
}
