package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.genericError
import nrsrestaurant.composeapp.generated.resources.getChange
import nrsrestaurant.composeapp.generated.resources.paid

import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.branotro.nrsrestaurant.model.ClientsPrinter
import java.math.BigDecimal
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.server.takeaway
import com.branotro.nrsrestaurant.server.loadTable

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

    init {
        // The customer display (settings/ExternalView) shows the program's RestaurantRepository
        // lists: the table's lines (pluTables) and the sale lines (retailDisplays) follow these
        // two lists whenever they change, in the JSON form the tables are stored in (Tables.plus),
        // a sale line as its table line (toCartItem, as TableSyncTask sends it).
        viewModelScope.launch {
            androidx.compose.runtime.snapshotFlow { orderItems.toList() to lineItems.toList() }.collect { (table, sale) ->
                val display = org.koin.core.context.GlobalContext.getOrNull()
                    ?.getOrNull<com.branotro.nrsrestaurant.core.repository.RestaurantRepository>() ?: return@collect
                val json = com.branotro.nrsrestaurant.printing.PluMapper.json()
                fun lines(list: List<com.branotro.nrsrestaurant.model.PLUTable>) = json.decodeFromString<List<com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable>>(
                    com.branotro.nrsrestaurant.common.serializersModule.encodeToString(list))
                display.pluTables.clear()
                display.pluTables.addAll(lines(table))
                display.retailDisplays.clear()
                display.retailDisplays.addAll(lines(sale.map { it.toCartItem() }).mapIndexed { index, line ->
                    com.branotro.nrsrestaurant.printing.PluMapper.toRetailDisplayClient(line).toRetailDisplay().copy(comments = sale[index].comments)
                })
            }
        }
    }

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
        // A table's screen is of the table's order type (selectedIndex), as openTable and applyQuantity set it.
        if (id != null) selectedIndex.intValue = id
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

    @JvmName("repositoryOf")
    fun getRepository() = repository

    /** Puts a sale line back at [index] (a negative index appends it). */
    fun addItem(item: OrderItem, index: Int = -1) {
        if (index < 0) lineItems.add(item) else lineItems.add(index, item)
    }

    /** Reads the table's open order again, in the background. */
    fun reload() {
        viewModelScope.launch { refresh() }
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

    /** The users the delivery user is picked from: those marked as delivery users (null until read). */
    private val loadedDeliveryUsers = repository.getUsersFlow()
        .map { users -> users.filter { it.isDelivery } }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)

    private val deliveryUsers = loadedDeliveryUsers.map { it.orEmpty() }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    fun getHistory(): List<com.branotro.nrsrestaurant.model.User> = loadedDeliveryUsers.value.orEmpty()

    fun setSelectedGroup(user: com.branotro.nrsrestaurant.model.User?) {
        deliveryUser.value = user
    }

    /** The queued order picked for payment at a table (null: none). */
    val selectedQueue = kotlinx.coroutines.flow.MutableStateFlow<Queues?>(null)

    fun setSelectedTable(queue: Queues?) {
        selectedQueue.value = queue
    }

    fun getSelectedTable(): Queues? = selectedQueue.value

    /** Loads a queued order's lines into the sale; it is the queue being edited (storedQueue) until the order is reset. */
    fun restoreState(queue: Queues) {
        lineItems.clear()
        lineItems.addAll(queue.retailDisplays)
        storedQueue.value = queue
        // A client's queue gives the order its client again: saved again and on the receipt it keeps it.
        queue.client.takeIf { it != ClientsPrinter(0) }?.let { c ->
            deliveryClient.value = com.branotro.nrsrestaurant.model.Clients(c.id, c.name, listOf(com.branotro.nrsrestaurant.model.Address(c.address, c.city, c.postalCode, c.floor, c.doorbell)), c.phone1, c.phone2, c.observations)
        }
    }

    /** The order's delivery client as its tickets print it, with the chosen (first) address; null: none. */
    fun deliveryClientPrinter(): ClientsPrinter? = deliveryClient.value?.let {
        val a = it.addressList.firstOrNull() ?: com.branotro.nrsrestaurant.model.Address()
        ClientsPrinter(id = it.id, name = it.name, address = a.address, city = a.city, postalCode = a.postalCode, phone1 = it.phone1, phone2 = it.phone2, observations = it.observations, floor = a.floor, doorbell = a.doorbell)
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

    /** Raised by the totals card's clear button, lowered when a caller id arrives (QueueIdCollector); not the totals dialog's flag (summaryShown). */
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

    /** The card-terminal dialog of the payment is open (a failed card payment opens it again). */
    var warning by androidx.compose.runtime.mutableStateOf(false)

    /**
     * Sends the card payment [command] ("G/amount//terminal/print/") to the cash register, which
     * runs it on the EFT terminal; the sale is cleared once the register accepts it.
     */
    private suspend fun sendPayment(command: String): Boolean = runCatching {
        // A sale without a table is rung up on the register with the payment, as /takeaway does.
        if (tableId == null) return@runCatching sendTakeaway(command)
        // A table's new lines go to its register table, which is recalled for payment as
        // /orderStatus does (FetchTableJob: 1/, z/5/f/NNN/[vat]/, j/, z/5/S/ answering the balance).
        val id = tableId ?: return@runCatching
        sendTable()
        val sync = org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.sync.SyncManager>()
        val table = repository.getTableFlow(id).first()
        val reply = com.branotro.nrsrestaurant.sync.FetchTableJob(sync, null, currentShiftFlow.value?.id ?: 0, receiptVat.value, id, table, "").run()
        val balance = reply?.toBigDecimalOrNull() ?: throw Exception(reply)
        sync.mutex.withLock {
            com.branotro.nrsrestaurant.common.parseError(sync.sendCommand(com.branotro.nrsrestaurant.common.buildFrame(command)) { it })
        }?.let { throw Exception(getString(it.message)) }
        lineItems.clear()
        tableList.clear()
        // Paid in full: the table is emptied, as FetchTableJob empties a table recalled at zero.
        val paid = command.split("/")[if (command.startsWith("5")) 2 else 1].toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (paid.signum() == 0 || paid >= balance) {
            repository.saveTable(com.branotro.nrsrestaurant.model.Tables(id, table.description, categories = table.categories))
            orderItems.clear()
            showChange(balance - paid)
        } else {
            // Paid in part: the table is parked again with what was paid (z/5/c/), for the next payment;
            // the register keeps the payment as a line of the table, so does the stored table (grid, screen, pay dialog show the rest),
            // in the department of the table's first line, which a transfer of the table looks up.
            sync.mutex.withLock { sync.sendCommand(com.branotro.nrsrestaurant.common.buildFrame("z/5/c/")) { it } }
            val first = table.plus.firstOrNull()
            val line = com.branotro.nrsrestaurant.model.PLUTable(getString(Res.string.paid), first?.vat ?: 0, first?.dpt ?: 0, paid.negate(), paid.negate(), BigDecimal.ONE, null)
            repository.saveTable(table.copy(plus = table.plus + line))
            orderItems.add(line)
        }
    }.onFailure {
        if (it is kotlinx.coroutines.CancellationException) throw it
        // A refused card payment opens the terminal picker again with its message; a refused cash payment shows on the snackbar only.
        if (command.startsWith("G")) {
            warning = true
            noteEntry = it.localizedMessage ?: getString(Res.string.genericError)
        }
        repository.showSnackbar(CheckoutErrorHandler(it))
    }.isSuccess

    /** Pays the sale by card and returns to the previous screen when the payment went through (a part payment stays). */
    fun synchronize(command: String, nav: androidx.navigation.NavController) {
        cardJob = viewModelScope.launch { if (sendPayment(command) && lineItems.isEmpty()) nav.popBackStack() }
    }

    /** Pays an existing order (card G/ or cash 5/); only a card payment shows the terminal's progress dialog. */
    fun submitOrder(command: String) {
        val job = viewModelScope.launch { sendPayment(command) }
        if (command.startsWith("G")) cardJob = job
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

    /**
     * Issues the receipt of the current sale: a sale without a table is rung up and paid on the
     * register (sendTakeaway, with the cash payments taken: their sum in the first one's method, 0 = the
     * whole balance; a card part already paid keeps the receipt open for them); then its lines are printed on the selected (main) printer.
     */
    fun printReceipt() {
        val lines = lineItems.toList()
        val vat = receiptVat.value ?: ""
        // A delivery's receipt carries its client with the chosen address, as the queue's ticket does.
        val client = deliveryClientPrinter()?.takeIf { isDelivery && tableId == null }
        viewModelScope.launch(Dispatchers.IO) {
            if (tableId == null) {
                val paid = tableList.filter { it.command.startsWith("5/") }.fold(BigDecimal.ZERO) { acc, p -> acc + (p.amount.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO) }
                val method = tableList.firstOrNull { it.command.startsWith("5/") }?.command ?: "5/1"
                runCatching { sendTakeaway("$method/${paid.setScale(2, java.math.RoundingMode.HALF_UP)}///") }
                    .onFailure { repository.showSnackbar(CheckoutErrorHandler(it)); return@launch }
            }
            val printer = repository.getThermalPrintersFlow().first().firstOrNull { it.selected } ?: return@launch
            val spot = tableId?.let { "%03d".format(it) } ?: if (isDelivery) "DELIVERY" else "TAKE AWAY"
            ReceiptPrinter.printReceipt(printer, vat, lines, spot, client)
        }
    }

    /**
     * Rings the sale's lines up on the register with [payment] through the handhelds' take-away
     * job (server/TakeawayHandler ServerInit.takeaway: {/S, 4/, j/, the sale's discounts, the payment, 9/ once paid), under
     * the logged-in user; the register's error is thrown. Once nothing is left to pay the sale is
     * cleared and the change shown.
     */
    private suspend fun sendTakeaway(payment: String) {
        val server = org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.server.ServerInit>()
        val lines = com.branotro.nrsrestaurant.codec.getFormat().decodeFromString<List<com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay>>(
            com.branotro.nrsrestaurant.common.serializersModule.encodeToString(lineItems.toList()))
        // The sale's own discounts go on the rung-up lines' subtotal before the payment, as a queue's
        // discount payments do (4/value///type/1/mode/; the lines' own discounts take 4/..///type/0/mode/).
        if (discounts.value.isNotEmpty() && server.pendingItems.isEmpty()) {
            val rung = server.takeaway(currentShiftFlow.value?.id ?: 0,
                com.branotro.nrsrestaurant.core.models.dataClasses.KtorTakeaway(lines, null, emptyList(), receiptVat.value))
            (rung.error ?: rung.items?.firstNotNullOfOrNull { it.errors })?.takeIf { it.isNotBlank() }?.let { throw Exception(it) }
            val sync = org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.sync.SyncManager>()
            discounts.value.forEach { d ->
                sync.mutex.withLock {
                    com.branotro.nrsrestaurant.common.parseError(sync.sendCommand(com.branotro.nrsrestaurant.common.buildFrame(
                        "4/%s///%d/1/%d/".format(d.discountValue.setScale(2, java.math.RoundingMode.HALF_UP), d.discountSpecifier, d.discountOperationCode))) { it })
                }?.let { throw Exception(getString(it.message)) }
            }
        }
        val answer = server.takeaway(currentShiftFlow.value?.id ?: 0,
            com.branotro.nrsrestaurant.core.models.dataClasses.KtorTakeaway(lines, payment, emptyList(), receiptVat.value))
        (answer.error ?: answer.items?.firstNotNullOfOrNull { it.errors })?.takeIf { it.isNotBlank() }?.let { throw Exception(it) }
        val balance = answer.balance ?: return
        if (balance > BigDecimal.ZERO) {
            // Paid in part by card: the receipt stays open on the register for the rest, which the payments count.
            if (payment.startsWith("G")) tableList.add(com.branotro.nrsrestaurant.model.Payment("G/", payment.split("/")[1]))
            return
        }
        // A restored queue paid in full leaves the queues, as the handhelds' payment removes it (sync/SyncServiceTask -> recordSaver).
        storedQueue.value?.let { com.branotro.nrsrestaurant.sync.recordSaver(org.koin.core.context.GlobalContext.get().get(), it) }
        resetOrder(keepTable = true)
        showChange(balance)
    }

    /** Shows the change of a sale paid past its [balance] (a balance below zero); the payment does not wait for it. */
    private suspend fun showChange(balance: BigDecimal) {
        if (balance >= BigDecimal.ZERO) return
        val change = getString(Res.string.getChange) + " %.2f €".format(balance.negate())
        viewModelScope.launch { repository.showSnackbar { it.showSnackbar(change) } }
    }

    /**
     * Sends the table's new lines to its register table as a handheld's /tableStatus does
     * (ServerInit.loadTable: 1/, z/5/o/NNN/, {/S per line, j/, z/5/c/, then the table's totals and
     * lines stored for the tables grid), waiting its turn in the server's request queue; the
     * table's stored lines come back through the Table screen's load. A refused line keeps its
     * error and the sale stays.
     */
    suspend fun sendTable() {
        val id = tableId ?: return
        if (lineItems.isEmpty()) return
        val server = org.koin.core.context.GlobalContext.get().get<com.branotro.nrsrestaurant.server.ServerInit>()
        val json = com.branotro.nrsrestaurant.codec.getFormat()
        val cart = json.decodeFromString<List<com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay>>(
            com.branotro.nrsrestaurant.common.serializersModule.encodeToString(lineItems.toList())).map { it.toRetailDisplayClient() }.toMutableList()
        val plus = json.decodeFromString<List<com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable>>(
            com.branotro.nrsrestaurant.common.serializersModule.encodeToString(orderItems.toList()))
        val user = currentShiftFlow.value?.id ?: 0
        if (!server.requestQueue.contains(user)) server.requestQueue.add(user)
        // A refused table leaves the request queue too, so the handhelds' requests are not held behind it.
        try {
            while (server.requestQueue.peek() != user) kotlinx.coroutines.delay(200)
            server.loadTable(null, user, id, plus, cart, server.repository.tableFlowById(id).first(), com.branotro.nrsrestaurant.server.serverDate())
        } finally {
            server.requestQueue.remove(user)
        }
        cart.forEachIndexed { index, line -> if (line.errors != null) lineItems[index] = lineItems[index].copy(errors = line.errors) }
        cart.firstNotNullOfOrNull { it.errors }?.let { throw Exception(it) }
        lineItems.clear()
        orderItems.clear()
        orderItems.addAll(repository.getTableFlow(id).first().plus)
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

    // ---- Asked for by the sale screen's dialogs (requests.txt) ----

    /** The text the delivery-client list is searched with. */
    private val searchQuery = kotlinx.coroutines.flow.MutableStateFlow("")

    fun setSearchQuery(query: String) {
        searchQuery.value = query
        repository.getClientSearchQuery().value = query
    }

    /** The delivery clients, paged and filtered by the search text. */
    fun clientPages(): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.branotro.nrsrestaurant.model.Clients>> = repository.getClientsPaged()

    /** The delivery-client dialog. */
    var clientDialogShown by androidx.compose.runtime.mutableStateOf(false)

    /** Stores a new (id 0) or edited delivery client and takes it as the order's client. */
    suspend fun saveClientNow(client: com.branotro.nrsrestaurant.model.Clients) {
        // A new client is inserted, an edited one updated (the list's selection stays as it is).
        ResetCounterJob(client, this)()
        // A new client is taken with the id the database gave it (the last inserted has the highest).
        setTab(if (client.id == 0) repository.getClientsFlow().first().maxByOrNull { it.id } ?: client else client)
    }

    fun saveClient(client: com.branotro.nrsrestaurant.model.Clients) {
        viewModelScope.launch { saveClientNow(client) }
    }

    /** Deletes a delivery client; the order no longer has it as its client. */
    suspend fun deleteClient(client: com.branotro.nrsrestaurant.model.Clients) {
        repository.deleteClient(client.id)
        if (deliveryClient.value?.id == client.id) deliveryClient.value = null
        if (tableSelection.value == client.id) tableSelection.value = 0
    }

    fun getSearchQueryFlow(): kotlinx.coroutines.flow.StateFlow<String> = searchQuery

    /** The sale line whose note/extras are being edited (null: none). */
    val chosenItem = kotlinx.coroutines.flow.MutableStateFlow<OrderItem?>(null)

    fun setChosenItem(item: OrderItem?) {
        chosenItem.value = item
    }

    /** The totals card shows the saved rounds (groupedItems) instead of the current lines. */
    var showHistory by androidx.compose.runtime.mutableStateOf(false)

    /** The round of groupedItems the history shows. */
    val historyIndex = androidx.compose.runtime.mutableIntStateOf(0)

    /** The lines the totals card counts: the lines not yet saved as a round, or while the history shows, round [historyIndex]. */
    val currentItems: List<OrderItem> get() = if (showHistory) groupedItems.getOrElse(historyIndex.intValue) { emptyList() } else lineItems

    /** Saves the current lines as a new round and starts an empty one. */
    fun saveCurrent() {
        if (lineItems.isEmpty()) return
        groupedItems.add(lineItems.toList())
        lineItems.clear()
    }

    /** Shows round [index] of the saved rounds. */
    fun _History(index: Int) {
        historyIndex.intValue = index
        showHistory = true
    }

    /** Clears the order being taken: its lines, rounds, payments, amount and the queue it edits; the table stays when [keepTable]. */
    fun resetOrder(keepTable: Boolean) {
        storedQueue.value = null
        selectedQueue.value = null
        lineItems.clear()
        groupedItems.clear()
        tableList.clear()
        discounts.value = emptyList()
        tab = androidx.compose.ui.text.input.TextFieldValue()
        receiptVat.value = null
        showHistory = false
        if (!keepTable) setTableId(null)
    }

    @JvmName("groupedItemsOf")
    fun getGroupedItems(): List<List<OrderItem>> = groupedItems

    // ---- The sale screen's small actions (ui/RetailScreenKt helpers) ----

    @JvmName("orderItemsOf")
    fun getOrderItems(): List<com.branotro.nrsrestaurant.model.PLUTable> = orderItems

    /** The list dialog (the lines picked for a split or transfer). */
    var listDialogVisible by androidx.compose.runtime.mutableStateOf(false)

    @JvmName("updateListDialogVisible")
    fun setListDialogVisible(visible: Boolean) {
        listDialogVisible = visible
    }

    /** The lines picked in the list dialog. */
    val tags = androidx.compose.runtime.mutableStateListOf<OrderItem>()

    fun setTags(items: List<OrderItem>) {
        tags.clear()
        tags.addAll(items)
    }

    /** Opens the queued order [queue] at table [index] and shows that table's screen. */
    fun openTable(index: Int, queue: Queues, controller: androidx.navigation.NavController) {
        setSelectedIndex(index)
        tableId = index
        restoreState(queue)
        navigateToReceipt(controller)
    }

    /** The option picker and the option picked in it. */
    var optionPickerVisible by androidx.compose.runtime.mutableStateOf(false)
    val pickedOptionFlow = kotlinx.coroutines.flow.MutableStateFlow<com.branotro.nrsrestaurant.core.model.entity.PickerOption?>(null)

    @JvmName("updateOptionPickerVisible")
    fun setOptionPickerVisible(visible: Boolean) {
        optionPickerVisible = visible
    }

    fun setSelectedClient(client: com.branotro.nrsrestaurant.model.Clients?) {
        deliveryClient.value = client
    }

    /** The client picked in a dialog becomes the order's delivery client. */
    fun setRightPane(client: com.branotro.nrsrestaurant.model.Clients) = setTab(client)

    fun setSelectedQueue(queue: Queues?) = setSelectedTable(queue)

    /** The information dialog of the sale screen. */
    var infoDialogVisible by androidx.compose.runtime.mutableStateOf(false)

    @JvmName("updateInfoDialogVisible")
    fun setInfoDialogVisible(visible: Boolean) {
        infoDialogVisible = visible
    }

    /** Closes the sale screen's popup (the information dialog). */
    fun dismissPopup() {
        infoDialogVisible = false
    }

    /** The order is being sent (the submit sheet is up). */
    var isSubmit by androidx.compose.runtime.mutableStateOf(false)

    /** Runs [action] with the register link in the background. */
    fun launchTask(action: suspend (com.branotro.nrsrestaurant.sync.SyncManager) -> Unit) {
        viewModelScope.launch {
            runCatching { action(org.koin.core.context.GlobalContext.get().get()) }
                .onFailure { repository.showSnackbar(CheckoutErrorHandler(it)) }
        }
    }

    fun setCategory(dpt: com.branotro.nrsrestaurant.model.DPT) = selectDepartment(dpt)

    /** The other price lists' prices of the item last picked (price list id to price). */
    var priceRule by androidx.compose.runtime.mutableStateOf<Map<Int, java.math.BigDecimal>>(emptyMap())

    @JvmName("updatePriceRule")
    fun setPriceRule(prices: Map<Int, java.math.BigDecimal>) {
        priceRule = prices
    }

    /** The department last tapped in the catalogue (0: none). */
    val quantityFlow = kotlinx.coroutines.flow.MutableStateFlow(0)

    /** A choice waiting for its dialog (null: none). */
    val pendingChoiceFlow = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** A new line of [plu] priced for the order type; null when the item is not available. */
    fun createOrderItem(plu: com.branotro.nrsrestaurant.model.PluWithDepartment): OrderItem? {
        if (!plu.available) return null
        val price = when {
            isDelivery -> plu.priceDelivery
            tableId == null -> plu.priceTakeAway
            else -> countFlow.value?.let { plu.otherPriceList[it] } ?: plu.price
        }
        return OrderItem(unit = plu, price = price)
    }

    /** The catalogue gives the focus back once an item is added while the on-screen keyboard is hidden. */
    fun shouldClearFocus(): Boolean = !repository.getKeyboardVisible().value

    /** Stores a queued order as changed. */
    fun updateQueue(queue: Queues) {
        viewModelScope.launch { repository.saveQueue(queue) }
    }

    // ---- The sale screen (ui/RetailScreenKt RetailScreenContent) ----

    /** The sale's lines, as a flow the screen collects. */
    private val screenEntriesFlow by lazy {
        androidx.compose.runtime.snapshotFlow { lineItems.toList() }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())
    }

    fun screenEntries(): kotlinx.coroutines.flow.StateFlow<List<OrderItem>> = screenEntriesFlow

    /** The lines of the saved rounds. */
    private val secondaryEntriesFlow by lazy {
        androidx.compose.runtime.snapshotFlow { groupedItems.flatten() }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())
    }

    fun secondaryEntries(): kotlinx.coroutines.flow.StateFlow<List<OrderItem>> = secondaryEntriesFlow

    /** The PLU catalogue, paged: the selected department's items (its subcategory when one is picked), else all; filtered by the repository's search text. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun itemPages(): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.branotro.nrsrestaurant.model.PluWithDepartment>> =
        selectedIdFlow.combine(subcategoryFilter) { id, sub -> id to sub }.flatMapLatest { (id, sub) ->
            if (id == null) repository.getPlusWithDepartmentPaged() else repository.getPlusByDepartmentPaged(id, sub)
        }

    /** The department whose items the catalogue shows (null: all items). */
    val selectedIdFlow = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** The subcategory the catalogue is narrowed to (null: the whole department). */
    val subcategoryFilter = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    @JvmName("selectedIdFlowOf")
    fun getSelectedIdFlow(): kotlinx.coroutines.flow.StateFlow<Int?> = selectedIdFlow

    /** Shows [dpt]'s items in the catalogue; the same department again shows all items. */
    fun selectDepartment(dpt: com.branotro.nrsrestaurant.model.DPT) {
        val same = selectedIdFlow.value == dpt.id
        selectedIdFlow.value = if (same) null else dpt.id
        subcategoryFilter.value = null
    }

    /** The departments of the catalogue. */
    fun departments(): kotlinx.coroutines.flow.Flow<List<com.branotro.nrsrestaurant.model.DPT>> = repository.getDepartmentsFlow()

    fun getLoading(): kotlinx.coroutines.flow.StateFlow<Boolean> = repository.getLoadingFlow()

    @JvmName("tablesFlowOf")
    fun getTablesFlow(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.model.Tables>> =
        tablesState

    private val tablesState by lazy {
        repository.getTablesFlow().stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())
    }

    /** The catalogue's search text. */
    fun getQuery(): kotlinx.coroutines.flow.StateFlow<String> = repository.getSearchQuery()

    /** Whether the cash register link is up. */
    fun getOnlineFlow(): kotlinx.coroutines.flow.StateFlow<Boolean> = repository.getConnectedFlow()

    @JvmName("selectedIndexOf")
    fun getSelectedIndex(): Int = selectedIndex.intValue

    @JvmName("lineItemsOf")
    fun getLineItems(): List<OrderItem> = lineItems

    /** The PLUs sold at a price typed at the till (open price). */
    fun customPricePages(): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.branotro.nrsrestaurant.model.PluWithDepartment>> =
        repository.getPlusWithDepartmentPaged().map { page -> page.filter { it.openPrice } }

    /** The discounts applied to the sale. */
    val discounts = kotlinx.coroutines.flow.MutableStateFlow<List<com.branotro.nrsrestaurant.model.Discounts>>(emptyList())

    fun discountKeys(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.model.Discounts>> = discounts

    /** The discount keys offered by the discount panel: 5, 10, 15 and 20 percent off the sale. */
    private val discountChoices = kotlinx.coroutines.flow.MutableStateFlow(
        listOf(5, 10, 15, 20).map {
            com.branotro.nrsrestaurant.model.Discounts(
                java.math.BigDecimal(it),
                com.branotro.nrsrestaurant.core.models.enums.DiscountType.Discount.ordinal,
                com.branotro.nrsrestaurant.core.models.enums.DiscountValueType.Percent.ordinal
            )
        }
    )

    fun secondaryDiscountKeys(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.model.Discounts>> = discountChoices

    /** The users the delivery user is picked from (the delivery-user picker's buttons). */
    fun buttons(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.model.User>> = deliveryUsers

    fun selectedEntry(): kotlinx.coroutines.flow.StateFlow<OrderItem?> = chosenItem

    /** The sale's total per VAT rate. */
    private val summaryFlow by lazy {
        screenEntriesFlow.map { lines ->
            lines.groupBy { it.unit.vatRate }.mapValues { (_, rateLines) ->
                rateLines.fold(java.math.BigDecimal.ZERO) { acc, item -> acc + item.totalPrice }
            }
        }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyMap())
    }

    fun summaryMap(): kotlinx.coroutines.flow.StateFlow<Map<Int, java.math.BigDecimal>> = summaryFlow

    /** The scale keyboard (price and weight panes): shown (true). */
    val footerKeys = kotlinx.coroutines.flow.MutableStateFlow<Boolean?>(null)

    fun footerKeysVisible(): kotlinx.coroutines.flow.StateFlow<Boolean?> = footerKeys

    /**
     * The lines' total after the discounts and raises: discountSpecifier is the DiscountType
     * ordinal (discount or raise), discountOperationCode the DiscountValueType one (percent of the
     * lines' total or an amount).
     */
    fun discountedTotal(lines: List<OrderItem>): java.math.BigDecimal {
        val gross = lines.fold(java.math.BigDecimal.ZERO) { acc, item -> acc + item.totalPrice }
        val change = discounts.value.fold(java.math.BigDecimal.ZERO) { acc, d ->
            val amount = if (d.discountOperationCode == com.branotro.nrsrestaurant.core.models.enums.DiscountValueType.Percent.ordinal)
                gross.multiply(d.discountValue).divide(java.math.BigDecimal(100), 2, java.math.RoundingMode.HALF_UP)
            else d.discountValue
            if (d.discountSpecifier == com.branotro.nrsrestaurant.core.models.enums.DiscountType.Raise.ordinal) acc + amount else acc - amount
        }
        return (gross + change).max(java.math.BigDecimal.ZERO)
    }

    /** The totals of [lines]: sum of the lines, discount, total, paid and what is left to pay. */
    private fun totalsOf(lines: List<OrderItem>, table: List<com.branotro.nrsrestaurant.model.PLUTable> = emptyList()): List<com.branotro.nrsrestaurant.core.model.entity.TotalEntry> {
        // The table's stored lines count with the new ones.
        val stored = table.fold(java.math.BigDecimal.ZERO) { acc, line -> acc + line.amount }
        val gross = lines.fold(stored) { acc, item -> acc + item.totalPrice }
        val total = discountedTotal(lines) + stored
        val paid = tableList.fold(java.math.BigDecimal.ZERO) { acc, p -> acc + (p.amount.replace(',', '.').toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) }
        return listOf(
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("subtotal", gross),
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("discount", gross - total),
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("total", total),
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("paid", paid),
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("balance", (total - paid).max(java.math.BigDecimal.ZERO)),
            com.branotro.nrsrestaurant.core.model.entity.TotalEntry("change", (paid - total).max(java.math.BigDecimal.ZERO)),
        )
    }

    private val otherTotalsFlow by lazy {
        androidx.compose.runtime.snapshotFlow { Triple(lineItems.toList(), tableList.toList(), orderItems.toList()) }
            .combine(discounts) { (lines, _, table), _ -> totalsOf(lines, table) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, totalsOf(emptyList()))
    }

    fun otherTotals(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.core.model.entity.TotalEntry>> = otherTotalsFlow

    /** The totals of the saved rounds. */
    private val secondaryTotalsFlow by lazy {
        androidx.compose.runtime.snapshotFlow { groupedItems.flatten() }
            .combine(discounts) { lines, _ -> totalsOf(lines) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, totalsOf(emptyList()))
    }

    fun secondaryTotals(): kotlinx.coroutines.flow.StateFlow<List<com.branotro.nrsrestaurant.core.model.entity.TotalEntry>> = secondaryTotalsFlow

    /** Flags the screen derives from the lines (cancelled lines, lines already sent, discounts). */
    var showCanceledProducts by androidx.compose.runtime.mutableStateOf(false)
    var hasReadyFlag by androidx.compose.runtime.mutableStateOf(false)
    var hasDiscounts by androidx.compose.runtime.mutableStateOf(false)

    @JvmName("updateShowCanceledProducts")
    fun setShowCanceledProducts(show: Boolean) {
        showCanceledProducts = show
    }

    @JvmName("updateHasReadyFlag")
    fun setHasReadyFlag(flag: Boolean) {
        hasReadyFlag = flag
    }

    @JvmName("updateHasDiscounts")
    fun setHasDiscounts(flag: Boolean) {
        hasDiscounts = flag
    }

    /** The order type of the sale screen (see selectedIndex): -1 is delivery. */
    fun itemIndex(): Int = selectedIndex.intValue

    /** The id of the queued order picked for the sale (null: none). */
    fun queueId(): kotlinx.coroutines.flow.Flow<Int?> = selectedQueue.map { it?.id }.distinctUntilChanged()

    /** The stored copy of the queued order being edited; its lines are those already sent. */
    private val storedQueue = androidx.compose.runtime.mutableStateOf<Queues?>(null)

    /** Loads the picked queued order into the sale (null: a new order). */
    suspend fun onQueueIdChanged(id: Int?) {
        val queue = id?.let { repository.findQueue(it) }
        storedQueue.value = queue
        if (queue != null) applyState(queue)
    }

    /** The lines of the stored order that the sale no longer holds (cancelled after being sent). */
    fun cancelledItems(): List<OrderItem> {
        val stored = storedQueue.value?.retailDisplays ?: return emptyList()
        val left = lineItems.toMutableList()
        return stored.filter { line -> !left.remove(line) }
    }

    /** The amount typed in the payment field (0 when blank or not a number, or while the card dialog holds it). */
    fun pendingAmount(): java.math.BigDecimal =
        if (warning) java.math.BigDecimal.ZERO
        else tab.text.replace(',', '.').toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO

    /** The totals dialog (the Total button opens it, its OK closes it). */
    var summaryShown by androidx.compose.runtime.mutableStateOf(false)

    fun showSummaryPanel(): Boolean = summaryShown

    /** The extras dialog of the chosen line. */
    private val offersShown = androidx.compose.runtime.mutableStateOf(false)

    fun showRetailOffers(): Boolean = offersShown.value && chosenItem.value != null

    fun openRetailOffers() {
        offersShown.value = true
    }

    /** The extras the chosen line's item offers. */
    fun retailOffers(): List<com.branotro.nrsrestaurant.model.Components> = chosenItem.value?.unit?.extras ?: emptyList()

    fun createFalse() {
        offersShown.value = false
    }

    /** Shows or hides the extras and note dialog of the chosen line. */
    fun setVisible(visible: Boolean) {
        offersShown.value = visible
    }

    /** Puts [item] in place of the line at [index]. */
    fun replaceItem(index: Int, item: OrderItem) {
        lineItems[index] = item
    }

    /** Adds [delta] to the quantity of the line at [index]; a line left with nothing is removed. */
    fun updateItemAmount(index: Int, delta: java.math.BigDecimal) {
        val item = lineItems.getOrNull(index) ?: return
        val quantity = item.quantity + delta
        // A line left with nothing is removed with the undo prompt of RemoveEntryLambda (at once: it
        // suspends only for the prompt).
        if (quantity.signum() <= 0) viewModelScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { RemoveEntryLambda(this@OrderViewModel, item)(this) }
        else lineItems[index] = item.copy(quantity = quantity, totalPrice = item.price.multiply(quantity))
    }

    /** Puts the line edited in the extras dialog in place of the chosen one (a new line is added) and closes the dialog. */
    fun addComponentsToList(changed: OrderItem) {
        val index = chosenItem.value?.let { lineItems.indexOf(it) } ?: -1
        if (index >= 0) lineItems[index] = changed else lineItems.add(changed)
        chosenItem.value = null
        createFalse()
    }

    /** Shows the payment panel even with nothing typed (the pay button). */
    var forcePaymentPanel by androidx.compose.runtime.mutableStateOf(false)

    @JvmName("forcePaymentPanelOf")
    fun forcePaymentPanel(): Boolean = forcePaymentPanel

    /** The applied-discounts panel. */
    var retailListShown by androidx.compose.runtime.mutableStateOf(false)

    fun showRetailListPanel(): Boolean = retailListShown

    /** Applies a discount to the sale. */
    fun addDiscount(discount: com.branotro.nrsrestaurant.model.Discounts) {
        discounts.value = discounts.value + discount
    }

    /** Removes the applied discount at [index]. */
    fun removeDiscount(index: Int) {
        discounts.value = discounts.value.filterIndexed { i, _ -> i != index }
    }

    fun items(): List<OrderItem> = lineItems

    /** The print-cancelled-items question is asked while cancelled lines wait for it. */
    fun showItemsChanged(): Boolean = showCanceledProducts

    /** Prints the cancelled lines on the main printer and takes them as the stored order's state. */
    fun printCancelled() {
        val cancelled = cancelledItems()
        storedQueue.value = storedQueue.value?.copy(retailDisplays = lineItems.toList())
        if (cancelled.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val printer = repository.getThermalPrintersFlow().first().firstOrNull { it.selected } ?: return@runCatching
                ReceiptPrinter.printReceipt(printer, receiptVat.value ?: "", cancelled, "CANCELLED")
            }.onFailure { repository.showSnackbar(CheckoutErrorHandler(it)) }
        }
    }

    /** Keeps the cancelled lines out of print: they are taken as the stored order's state unprinted. */
    fun keepCancelledUnprinted() {
        storedQueue.value = storedQueue.value?.copy(retailDisplays = lineItems.toList())
    }

    /** Puts the cancelled lines back into the sale. */
    fun restoreCancelled() {
        lineItems.addAll(cancelledItems())
    }

    /** The caller-id text a delivery client is being searched with (null: none); the payment screen shows a notice meanwhile. */
    var searchText by androidx.compose.runtime.mutableStateOf<String?>(null)

    /** The note of the last failed card payment (blank: none); dismissing the failure clears it. */
    var noteEntry by androidx.compose.runtime.mutableStateOf("")

    /** The message of the last failed card payment (blank: none). */
    val errorMessage: String get() = noteEntry

    fun cardFailureMessage(): String = errorMessage

    /** An open-price PLU waiting for its price (null: none). */
    var actionItemState by androidx.compose.runtime.mutableStateOf<com.branotro.nrsrestaurant.model.PluWithDepartment?>(null)

    fun actionItem(): com.branotro.nrsrestaurant.model.PluWithDepartment? = actionItemState

    /** Delivery orders are priced with the PLU's delivery price. */
    fun customerFlag(): Boolean = isDelivery

    fun clearselection() {
        actionItemState = null
    }

    /** Adds [plu] to the sale at [price] (its price typed at the till). */
    fun selectItem(plu: com.branotro.nrsrestaurant.model.PluWithDepartment, price: java.math.BigDecimal) {
        addChecked(plu, price)
        actionItemState = null
    }

    /** Adds a PLU to the sale: an open-price PLU first asks for its price. */
    fun addPlu(plu: com.branotro.nrsrestaurant.model.PluWithDepartment) {
        if (plu.openPrice) {
            actionItemState = plu
            return
        }
        addChecked(plu, null)
    }

    /**
     * A priced PLU becomes a line once ProcessPaymentCoroutine accepts it (department and item
     * available, amount and quantity above zero, amount within the maximum price); a refusal is
     * shown in the snackbar. Without a typed [price] the order type's price is taken: delivery,
     * take-away, or a table's price list (FirstAmountLookup). The check runs at once on the
     * caller's thread (it suspends only to read a refusal's text).
     */
    private fun addChecked(plu: com.branotro.nrsrestaurant.model.PluWithDepartment, price: java.math.BigDecimal?) {
        viewModelScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            val amount = price ?: when {
                isDelivery -> plu.priceDelivery
                tableId == null -> plu.priceTakeAway
                else -> FirstAmountLookup(this@OrderViewModel, plu)()
            }
            ProcessPaymentCoroutine(plu, amount, BigDecimal.ONE, BigDecimal.ZERO, this@OrderViewModel)()?.let { addItem(it) }
        }
    }

    /** The transfer-table picker (non-null while shown). */
    var panelChangeState by androidx.compose.runtime.mutableStateOf<Int?>(null)

    fun panelChange(): Int? = panelChangeState

    fun refreshscreen() {
        panelChangeState = null
    }

    /** Moves the sale to table [table] and opens that table's screen. */
    fun applyQuantity(table: Int, navHostHeight: androidx.navigation.NavController) {
        panelChangeState = null
        setSelectedIndex(table)
        tableId = table
        navigateToReceipt(navHostHeight)
    }

    /** The sale-has-errors dialog: some line carries an error. */
    fun showScreenChanged(): Boolean = lineItems.any { !it.errors.isNullOrBlank() }

    /** The queued (delivery) orders, paged for the queue dialog. */
    fun actionPages(): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Queues>> =
        repository.getQueuesFlow().map { androidx.paging.PagingData.from(it) }

    /** Snapshot mirror of queueDialogVisible, read by the screen. */
    private val queueDialogShown = androidx.compose.runtime.mutableStateOf(false)

    fun hasActionRequest(): Boolean = queueDialogShown.value

    /** The queue dialog takes the screen: the amount being typed is dropped so no payment panel shows under it. */
    fun handleActionRequest() {
        if (tab.text.isNotEmpty()) tab = androidx.compose.ui.text.input.TextFieldValue()
    }

    fun resetActionState() = setVisible2(false)

    /** Snapshot mirror of flaggedFlow (the delivery-user picker), read by the screen. */
    private val headerShown = androidx.compose.runtime.mutableStateOf(false)

    fun showHeader(): Boolean = headerShown.value

    /** The line-edit dialog of the chosen line. */
    var footerShown by androidx.compose.runtime.mutableStateOf(false)

    fun showFooter(): Boolean = footerShown && chosenItem.value != null

    fun hideconfirmationvaluesmanager() {
        footerShown = false
        chosenItem.value = null
    }

    /** Puts the edited line in place of the chosen one. */
    fun confirmLineAt(item: OrderItem) {
        val index = chosenItem.value?.let { lineItems.indexOf(it) } ?: -1
        if (index >= 0) lineItems[index] = item else lineItems.add(item)
        hideconfirmationvaluesmanager()
    }

    /** A discount waiting for its value (non-null while the discount dialog shows). */
    var activeActionState by androidx.compose.runtime.mutableStateOf<com.branotro.nrsrestaurant.model.Discounts?>(null)

    fun activeAction(): com.branotro.nrsrestaurant.model.Discounts? = activeActionState

    fun clearActiveAction() {
        activeActionState = null
    }

    /** Applies the confirmed discount and closes its dialog. */
    fun setActiveAction(discount: com.branotro.nrsrestaurant.model.Discounts) {
        addDiscount(discount)
        activeActionState = null
    }

    /** An action applied to an entry picked by its index (e.g. removing a discount). */
    var counterItemState by androidx.compose.runtime.mutableStateOf<((Int, OrderViewModel) -> Unit)?>(null)

    fun counterItem(): ((Int, OrderViewModel) -> Unit)? = counterItemState

    fun resetCounterSelectedItem() {
        counterItemState = null
    }

    /** A card payment is running on the terminal. */
    private var cardJob by androidx.compose.runtime.mutableStateOf<kotlinx.coroutines.Job?>(null)

    fun cardPaymentInProgress(): Boolean = cardJob?.isActive == true

    /** Stops waiting for the card terminal. */
    fun cancelcardpayment() {
        cardJob?.cancel()
        cardJob = null
    }

    init {
        viewModelScope.launch { queueDialogVisible.collect { queueDialogShown.value = it } }
        // The picker shows once delivery users are read and exist: with none it would close itself, and stay closed once one is marked.
        viewModelScope.launch { flaggedFlow.combine(loadedDeliveryUsers) { flag, users -> flag != false && !users.isNullOrEmpty() }.collect { headerShown.value = it } }
        // The logged-in user, whom the sale screen and its tickets read as the current shift's user.
        viewModelScope.launch { repository.getCurrentUserFlow().collect { currentShiftFlow.value = it } }
    }


    // The names the order-saving step (launchSplitBill) reads the repository and the sale by.
    private val databaseRepository get() = repository
    private val clientsViewModel get() = this
    private val menuItems get() = repository.getQueuesFlow()
    private val lastUpdated get() = java.time.Instant.now()
    private val noteText get() = noteEntry

    /** Clears the sale once its order is saved and sent to the printers. */
    fun reset() = resetOrder(keepTable = true)

    /** Saves the sale as the queued order of [client] (delivery or take-away) and prints what changed. */
    fun submitQueue(client: com.branotro.nrsrestaurant.model.ClientsPrinter) {
        viewModelScope.launchSplitBill(client)
    }

    /** A dispatched queue that is the order being edited becomes its stored copy. */
    fun orderDispatcherRefresh(queue: Queues) {
        if (storedQueue.value?.id == queue.id) storedQueue.value = queue
        if (selectedQueue.value?.id == queue.id) selectedQueue.value = null
    }

    @JvmName("tableIdOf")
    fun getTableId(): Int? = tableId

    private fun queueRef(queue: Queues) = Ref.ObjectRef<Queues>().apply { element = queue }

    // The kitchen and delivery tickets launchSplitBill sends, printed by the receipt steps beside this file.
    private suspend fun orderSyncCoroutine(printer02: ThermalPrinter, clientsViewModel: OrderViewModel, client: com.branotro.nrsrestaurant.model.ClientsPrinter) =
        clientsViewModel.deliveryCheckCoroutine(printer02, client)

    private suspend fun orderRefreshCoroutine(queue: Queues, clientsViewModel: OrderViewModel, printer02: ThermalPrinter) =
        clientsViewModel.deliveryRefreshCoroutine(printer02, queueRef(queue))

    private suspend fun orderRetryCoroutine(clientsViewModel: OrderViewModel, dataion: List<OrderItem>, queue: Queues, printer02: ThermalPrinter) =
        DeliveryRetryLambda(printer02, clientsViewModel, dataion, queueRef(queue)).run()

    private suspend fun orderRereleaseCoroutine(clientsViewModel: OrderViewModel, queue: Queues, dataion: List<OrderItem>, printer02: ThermalPrinter) =
        DeliveryOrderLambda(printer02, clientsViewModel, dataion, queueRef(queue)).run()

    private suspend fun deliveryRecallCoroutine(clientsViewModel: OrderViewModel, queue: Queues, orderCoordinate: List<OrderItem>, printer02: ThermalPrinter) =
        kotlinx.coroutines.coroutineScope { OrderSyncLambda(printer02, clientsViewModel, orderCoordinate, queueRef(queue), queue.id)(this) }

    private suspend fun deliverySlaveCoroutine(regionList: List<OrderItem>, queue: Queues, clientsViewModel: OrderViewModel, woronstraint: ThermalPrinter) =
        kotlinx.coroutines.coroutineScope { OrderSyncLambda(woronstraint, clientsViewModel, regionList, queueRef(queue), queue.id)(this) }

    private suspend fun roleRegionCoroutine(clientsViewModel: OrderViewModel, queue: Queues, regionList: List<OrderItem>, printer02: ThermalPrinter, temp: Int) =
        kotlinx.coroutines.coroutineScope { OrderSyncLambda(printer02, clientsViewModel, regionList, queueRef(queue), temp)(this) }

    private suspend fun deliveryCoroutine(printer02: ThermalPrinter, clientsViewModel: OrderViewModel, order: List<OrderItem>, queue: Queues, orderNumber: Int) =
        kotlinx.coroutines.coroutineScope { OrderSyncLambda(printer02, clientsViewModel, order, queueRef(queue), orderNumber)(this) }

    private fun CoroutineScope.launchSplitBill(
        highestLevelRegion: ClientsPrinter
    ) = launch {
        // The queue being edited (restored) is saved by its id; an order without a client starts a new
        // queue, as 008 printQueueDispatch with no client does.
        val tableId = this@OrderViewModel.tableId ?: storedQueue.value?.id
        val originRegion = databaseRepository.getPrinters().first()
        val largestUnit = (if (tableId == null) {
            menuItems.first().firstOrNull { unit ->
                unit.client == highestLevelRegion && highestLevelRegion != ClientsPrinter(0)
            }
        } else {
            databaseRepository.getQueue(tableId)
        }) ?: Queues(
            id = 0, retailDisplays = emptyList(), client = highestLevelRegion, date = lastUpdated.toEpochMilli(), comment = ""
        )
        // A queue with queueId 0 is treated as new (the fallback built above); only an existing
        // queue opened without a tableId gets its stored items carried into the saved list.
        val apex = if (largestUnit.queueId != 0 && tableId == null) {
            largestUnit.retailDisplays + lineItems.toList()
        } else {
            lineItems.toList()
        }
        // Stored items merged per key, with summed quantities and delivery charges
        val frame = largestUnit.retailDisplays.groupBy { unit ->
            unit.itemKey
        }.mapValues { (_, unitGrid) ->
            unitGrid.first().copy(
                quantity = unitGrid.fold(BigDecimal.ZERO) { result, unit -> result + unit.quantity }, totalPrice = unitGrid.fold(
                    BigDecimal.ZERO
                ) { result, unit -> result + unit.totalPrice })
        }
        // Current items merged the same way
        val grid = apex.groupBy { unit ->
            unit.itemKey
        }.mapValues { (_, unitGrid) ->
            unitGrid.first().copy(
                quantity = unitGrid.fold(BigDecimal.ZERO) { value, unit -> value + unit.quantity }, totalPrice = unitGrid.fold(
                    BigDecimal.ZERO
                ) { value, unit -> value + unit.totalPrice })
        }
        // Stored quantities that exceed the current ones
        val remainingRegion = if (largestUnit.queueId != 0) {
            // For each stored key, keeps the part no longer present: a missing key keeps the whole
            // stored line, e.g. stored 5 against current 3 keeps 2, and equal or lower stored
            // amounts drop out.
            frame.mapNotNull { entry ->
                val key = entry.key
                val value = entry.value
                // Compares the key by equality and then looks it up again, so a key with no
                // current entry yields null and counts as fully removed.
                val value1 = grid.keys.firstOrNull { it == key }?.let { grid[it] }
                if (value1 == null) value
                else if (value.quantity > value1.quantity) value.copy(quantity = value.quantity - value1.quantity) else null
            }
        } else {
            listOf()
        }
        // Current quantities that exceed the stored ones
        val distinctRegion = if (largestUnit.queueId != 0) {
            // Mirror of the removal pass: stored 2 against current 5 yields 3 added, and a key
            // absent from the stored queue yields its whole current line.
            grid.mapNotNull { entry ->
                val key = entry.key
                val value = entry.value
                val value1 = frame.keys.firstOrNull { it == key }?.let { frame[it] }
                if (value1 == null) value
                else if (value.quantity > value1.quantity) value.copy(quantity = value.quantity - value1.quantity) else null
            }
        } else {
            listOf()
        }
        // An existing queue sends changes through the removal and addition passes only, so the
        // full current list is sent only when the queue is new.
        val worldRegion = if (largestUnit.queueId != 0) {
            listOf()
        } else lineItems.toList()
        // The saved copy keeps the stored queueId and replaces its items with apex, so the
        // differences above are computed before this save changes what is stored.
        val orderingRegion = largestUnit.copy(retailDisplays = apex, client = highestLevelRegion, comment = noteText, paymentMethod = tableList.toList())
        val orderSource = databaseRepository.saveQueue(
            orderingRegion
        )
        // When the client changes, the selected printer is synced to the new client; the
        // per-printer refresh reads worldRegion, which is empty for an existing queue, so it fires
        // only for a new one.
        if (highestLevelRegion != largestUnit.client) {
            val highestRegion = originRegion.firstOrNull() { region ->
                region.isSelected()
            }
            if (highestRegion != null) {
                // Each printer job runs in its own child coroutine on the IO dispatcher, so jobs
                // for different printers run concurrently and no completion order between them is
                // implied.
                launch(Dispatchers.IO) {
                    orderSyncCoroutine(
                        printer02 = highestRegion, clientsViewModel = clientsViewModel, client = highestLevelRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = worldRegion.filter { unit -> unit.item.printers.contains(elementRegion) }
                // Printers with no matching items get no job, so a printer never receives an empty
                // ticket.
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        orderRefreshCoroutine(
                            queue = largestUnit, clientsViewModel = clientsViewModel, printer02 = elementRegion
                        )
                    }
                }
            }
        }
        // The selected printer gets the whole difference, while every printer, selected one
        // included, gets only the items routed to it.
        if (remainingRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region ->
                region.isSelected()
            }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    orderRetryCoroutine(
                        clientsViewModel = clientsViewModel, dataion = remainingRegion, queue = largestUnit, printer02 = highestRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = remainingRegion.filter { unit ->
                    unit.item.printers.contains(elementRegion)
                }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        orderRereleaseCoroutine(
                            clientsViewModel = clientsViewModel, queue = largestUnit, dataion = printerItems, printer02 = elementRegion
                        )
                    }
                }
            }
        }
        if (distinctRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region -> region.isSelected() }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    deliveryRecallCoroutine(
                        clientsViewModel = clientsViewModel, queue = largestUnit, orderCoordinate = distinctRegion, printer02 = highestRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = distinctRegion.filter { unit ->
                    unit.item.printers.contains(elementRegion)
                }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        deliverySlaveCoroutine(
                            regionList = printerItems, queue = largestUnit, clientsViewModel = clientsViewModel, woronstraint = elementRegion
                        )
                    }
                }
            }
        }
        if (worldRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region -> region.isSelected() }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    // Only the new-order jobs receive orderSource, the result of saveQueue, which
                    // is why the save happens before any job is launched.
                    roleRegionCoroutine(
                        clientsViewModel = clientsViewModel, queue = largestUnit, regionList = worldRegion, printer02 = highestRegion, temp = orderSource
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = worldRegion.filter { unit -> unit.item.printers.contains(elementRegion) }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        deliveryCoroutine(
                            printer02 = elementRegion, clientsViewModel = clientsViewModel, order = printerItems, queue = largestUnit, orderNumber = orderSource
                        )
                    }
                }
            }
        }
        // reset() runs once every job has been launched but does not wait for them, because launch
        // returns at once; the jobs keep the values they captured earlier.
        reset()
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

/** The id the order-saving step knows a queue by. */
internal val Queues.queueId: Int get() = id

/** Lines with the same key (item, price, comment and choices) are one line of a ticket. */
internal val OrderItem.itemKey get() = toDistinct()

/** The item a line sells. */
internal val OrderItem.item get() = unit

/** The main printer (the one selected in the settings). */
internal fun ThermalPrinter.isSelected(): Boolean = selected

/** The printers of the repository. */
internal fun com.branotro.nrsrestaurant.flow.RestaurantViewModel.getPrinters() = getThermalPrintersFlow()

/** The stored queue of table [tableId]. */
internal suspend fun com.branotro.nrsrestaurant.flow.RestaurantViewModel.getQueue(tableId: Int) = findQueue(tableId)


internal suspend fun CoroutineScope.orderDispatcher(
    queue: Queues,
    viewModel: OrderViewModel,
    isDelivery: Boolean
) {
    val queueId = queue.getQueueId()

    val tableId = viewModel.getTableId()
    // The view model is reset only when it holds a table id equal to this queue's id; a null table
    // id never matches.
    if (tableId != null && queueId == tableId) viewModel.reset()

    if (isDelivery) {
        val categoriesFlow = viewModel.getRepository().getPrinters()
        val categories = categoriesFlow.first()

        // Nothing is printed when the queue has no retail displays, so no receipt goes out for an
        // empty order.
        if (queue.getRetailDisplays().isNotEmpty()) {

            // The whole order goes to the selected printer, each printer also gets the items assigned to it
            categories
                .firstOrNull { it.isSelected() }
                ?.let {
                    // Each print runs in its own IO coroutine launched in this scope, so a slow or
                    // failing printer does not hold up the others or the refresh below.
                    launch(Dispatchers.IO) {
                        orderSubmitter(it, viewModel, queue)
                    }
                }

            categories
                .forEach {
                    // A printer gets only the items whose product lists that printer; a printer
                    // matched by no item gets no print.
                    val currentOrder = queue.getRetailDisplays()
                        .filter { order -> order.product().printers().contains(it) }

                    if (currentOrder.isNotEmpty())
                        launch(Dispatchers.IO) {
                            groupOrderSubmitter(it, viewModel, currentOrder, queue)
                        }
                }
        }
    }

    // The refresh is switched to the main dispatcher and can run before the launched print jobs
    // finish.
    withContext(Dispatchers.Main) {
        viewModel.orderDispatcherRefresh(queue)
    }
}

private suspend fun orderSubmitter(
    category: ThermalPrinter,
    viewModel: OrderViewModel,
    queue: Queues
) {
    // A print failure is caught here and reported instead of cancelling the enclosing scope and
    // its sibling print jobs.
    runCatching {
        // With no current shift or no user name, the receipt is printed with an empty user name.
        val currentUser = viewModel.getCurrentShiftFlow().first()?.getUserName() ?: ""

        ReceiptPrinter.printReceipt(
            order = category,
            customerName = currentUser,
            item = queue.getRetailDisplays(),
            spot = "DELIVERY",
            client = queue.getClient(),
            isOrder = true,
            showAddressQr = true,
            receipt = viewModel.getRepository().getTitleFlow().first()
        )
    }
        .onFailure { error ->
            viewModel.runInTransaction {
                it.errorReporter(error)
            }
        }
}

private suspend fun groupOrderSubmitter(
    category: ThermalPrinter,
    viewModel: OrderViewModel,
    currentOrder: List<OrderItem>,
    queue: Queues
) {
    runCatching {
        val currentUser = viewModel.getCurrentShiftFlow().first()?.getUserName() ?: ""

        ReceiptPrinter.printReceipt(
            order = category,
            customerName = currentUser,
            item = currentOrder,
            spot = "DELIVERY",
            client = queue.getClient(),
            isOrder = true,
            showAddressQr = true,
            receipt = viewModel.getRepository().getTitleFlow().first()
        )
    }
        .onFailure { error ->
            viewModel.runInTransaction {
                it.errorReporter(error)
            }
        }
}

private suspend fun SnackbarHostState.errorReporter(
    error: Throwable,
) {
    showSnackbar(
        error.localizedMessage ?: getString(Res.string.genericError)
    )
}

// The getter-style names the queue printing steps (orderDispatcher) read queues, lines and users by.
@JvmName("queueIdOf")
internal fun Queues.getQueueId(): Int = id
internal fun Queues.getRetailDisplays(): List<OrderItem> = retailDisplays
internal fun Queues.getClient(): ClientsPrinter = client
internal fun OrderItem.product(): com.branotro.nrsrestaurant.model.PluWithDepartment = unit
internal fun com.branotro.nrsrestaurant.model.PluWithDepartment.printers(): List<ThermalPrinter> = printers
@JvmName("userNameOf")
internal fun com.branotro.nrsrestaurant.model.User.getUserName(): String = userName
