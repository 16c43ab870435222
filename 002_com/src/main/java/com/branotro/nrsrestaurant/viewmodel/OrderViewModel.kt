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
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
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

    @JvmName("currentShiftFlowOf")
    fun getCurrentShiftFlow(): kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.model.User?> = currentShiftFlow

    /** The price list the order is priced with; null prices with the PLU's own price. */
    val countFlow = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** Whether the sale screen without a table takes a delivery order. */
    var isDelivery: Boolean = false

    @JvmName("updateTableId")
    fun setTableId(id: Int?) {
        tableId = id
    }

    /** The id of the delivery client picked for the order (0: none). */
    val tableSelection = kotlinx.coroutines.flow.MutableStateFlow(0)

    @JvmName("tableSelectionOf")
    fun getTableSelection(): kotlinx.coroutines.flow.MutableStateFlow<Int> = tableSelection

    /** Shows a message through the screens' snackbar host. */
    suspend fun runInTransaction(block: suspend (SnackbarHostState) -> Unit) = repository.showSnackbar(block)

    suspend fun withSnackbarHost(block: suspend (SnackbarHostState) -> Unit) = repository.showSnackbar(block)

    companion object {
        fun getRepository(owner: OrderViewModel) = owner.repository
    }

    /** Puts a sale line back at [index] (a negative index appends it). */
    fun addItem(item: OrderItem, index: Int = -1) {
        if (index < 0) lineItems.add(item) else lineItems.add(index, item)
    }

    /** Reads the table's open order again from the database. */
    suspend fun refresh() {
        val id = tableId ?: return
        val table = repository.getTableFlow(id).first()
        orderItems.clear()
        orderItems.addAll(table.plus)
    }

    /** The delivery user picker: shown (true), dismissed (false) or reset (null). */
    val flaggedFlow = kotlinx.coroutines.flow.MutableStateFlow<Boolean?>(null)

    /** The user who delivers the order. */
    val deliveryUser = kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.model.User?>(null)

    /** The users the delivery user is picked from: those marked as delivery users. */
    private val deliveryUsers = repository.getUsersFlow()
        .map { users -> users.filter { it.isDelivery } }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    fun getHistory(): List<com.branotro.nrsrestaurant.model.User> = deliveryUsers.value

    fun setSelectedGroup(user: com.branotro.nrsrestaurant.model.User?) {
        deliveryUser.value = user
    }

    /** The queued order picked for payment at a table (null: none). */
    val selectedQueue = kotlinx.coroutines.flow.MutableStateFlow<Queues?>(null)

    fun setSelectedTable(queue: Queues?) {
        selectedQueue.value = queue
    }

    fun getSelectedTable(): Queues? = selectedQueue.value

    /** Loads a queued order's lines into the sale. */
    fun restoreState(queue: Queues) {
        lineItems.clear()
        lineItems.addAll(queue.retailDisplays)
    }

    /** Loads a queued order into the sale with its receipt VAT number. */
    fun applyState(queue: Queues) {
        restoreState(queue)
        receiptVat.value = queue.vatNumber
    }

    /** Whether the queue dialog is shown. */
    val queueDialogVisible = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun setVisible2(visible: Boolean) {
        queueDialogVisible.value = visible
    }

    /** The delivery client of the order being taken (a caller not yet stored has id 0). */
    val deliveryClient = kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.model.Clients?>(null)

    fun setTab(client: com.branotro.nrsrestaurant.model.Clients) {
        deliveryClient.value = client
    }

    /** The stored delivery client whose phone is the caller id [id]. */
    suspend fun synchronize(id: String): com.branotro.nrsrestaurant.model.Clients? = repository.findOrderByCode(id)

    /** Whether the totals dialog (prices with tax) is shown. */
    val taxIncluded = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun setTaxIncluded(shown: Boolean) {
        taxIncluded.value = shown
    }

    fun isTaxIncluded(): Boolean = taxIncluded.value

    /** A new caller starts without the previous receipt's VAT number. */
    fun clearAuthToken() {
        receiptVat.value = null
    }

    /** The sale's saved rounds of lines. */
    val groupedItems = androidx.compose.runtime.mutableStateListOf<List<OrderItem>>()

    /** The amount typed in the payment field. */
    var tab by androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue())

    /** The payments added to the sale (ECR payment commands with their amounts). */
    val tableList = androidx.compose.runtime.mutableStateListOf<com.branotro.nrsrestaurant.model.Payment>()

    @JvmName("tableListOf")
    fun getTableList(): androidx.compose.runtime.snapshots.SnapshotStateList<com.branotro.nrsrestaurant.model.Payment> = tableList

    @JvmName("setTabValue")
    fun setTab(value: androidx.compose.ui.text.input.TextFieldValue) {
        tab = value
    }

    fun updateTab(value: androidx.compose.ui.text.input.TextFieldValue) = setTab(value)

    /** Set when a card payment failed (the failed-card dialog). */
    var warning by androidx.compose.runtime.mutableStateOf(false)

    /**
     * Sends the card payment [command] ("G/amount//terminal/print/") to the cash register, which
     * runs it on the EFT terminal; the sale is cleared once the register accepts it.
     */
    private suspend fun sendPayment(command: String): Boolean = runCatching {
        val sync = org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.sync.SyncManager>()
        sync.mutex.withLock {
            com.branotro.nrsrestaurant.common.parseError(sync.sendCommand(com.branotro.nrsrestaurant.common.buildFrame(command)) { it })
        }?.let { throw Exception(getString(it.message)) }
        lineItems.clear()
        tableList.clear()
    }.onFailure {
        warning = true
        repository.showSnackbar(CheckoutErrorHandler(it))
    }.isSuccess

    /** Pays the sale by card and returns to the previous screen when the payment went through. */
    fun synchronize(command: String, nav: androidx.navigation.NavController) {
        viewModelScope.launch { if (sendPayment(command)) nav.popBackStack() }
    }

    /** Pays an existing order by card. */
    fun submitOrder(command: String) {
        viewModelScope.launch { sendPayment(command) }
    }

    /** A delivery order with nothing to pay: its receipt is printed. */
    fun placeOrder(command: String?) {
        if (command == null) printReceipt() else submitOrder(command)
    }

    /** Asks for the receipt's confirmation (the VAT-number dialog, then the receipt). */
    fun setConfirming(confirming: Boolean) = updateIsConfirmLoading(confirming)

    /** The payments cover the sale: the receipt is confirmed and printed. */
    fun flushPendingOrder() = updateIsConfirmLoading(true)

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
    internal class CheckoutErrorHandler(val throwable: Throwable) : suspend (SnackbarHostState) -> Unit {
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

/** The name a user prints with on receipts. */
internal val com.branotro.nrsrestaurant.model.User.userName: String get() = name

/** The empty cart of a receipt printed with no lines. */
internal typealias CartPrinter = OrderItem
