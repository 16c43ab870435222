package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.first

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.default_error

import org.jetbrains.compose.resources.getString

/** The view model the print helpers of this package extend. */
typealias PrintController = PosViewModel

class PosViewModel(
    val storeId: Int,
    val repository: RestaurantRepository,
    private val server: ServerInit,
    private val scale: ScaleReader
) : ViewModel() {
    val repo: RestaurantRepository get() = repository

    @JvmName("repositoryOf")
    fun getRepository(): RestaurantRepository = repository

    /** The user signed in on the server. */
    val currentUser: Flow<Users?> = repository.currentUserFlow()

    fun currentUser(): Flow<Users?> = currentUser

    @JvmName("currentUserOf")
    fun getCurrentUser(): Flow<Users?> = currentUser

    val categories: Flow<List<TableCategory>> = repository.categoriesFlow()

    val snackbarHostState = SnackbarHostState()

    /** Shows a snackbar (or any host action) on the main thread, outside the caller's coroutine. */
    fun runInScope(action: suspend (SnackbarHostState) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { action(snackbarHostState) }
    }

    /** The header text last fetched from the resources for a printout. */
    val fetchedText = mutableStateOf("")

    fun applyFetched(text: String) {
        fetchedText.value = text
    }

    private val busy = mutableStateOf(false)
    val isBusy: Boolean get() = busy.value

    fun setBusy(value: Boolean = true) {
        busy.value = value
    }

    /** Id of the delivery client chosen last (0: a new one). */
    val _selectedClientCount = MutableStateFlow(0)

    /** The lines of the queue being edited or paid. */
    val displays: SnapshotStateList<RetailDisplay> = mutableStateListOf()

    /** The payments entered for the queue being settled. */
    val paymentTypes: SnapshotStateList<PaymentType> = mutableStateListOf()

    private val pendingDrawerState = mutableStateOf(TextFieldValue())
    val pendingDrawer: TextFieldValue get() = pendingDrawerState.value

    fun setPendingDrawer(value: TextFieldValue) {
        pendingDrawerState.value = value
    }

    /** All stored queues, and the search over them. */
    val totalQueue: StateFlow<List<Queues>> =
        repository.observeQueues().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val searchText = MutableStateFlow<String?>(null)
    val searchText2 = MutableStateFlow("")

    private val selectedQueue = MutableStateFlow<Queues?>(null)
    val selected: StateFlow<Queues?> = selectedQueue

    /** The id of the queue whose print is awaited; -1 for none. */
    var quantity2: Int = -1
        private set

    fun setSelectedQueue(queues: Queues?) {
        selectedQueue.value = queues
        quantity2 = queues?.id ?: -1
    }

    /** Opens a queue for editing: its lines and payments become the current ones. */
    fun loadQueues(queues: Queues) {
        setSelectedQueue(queues)
        displays.clear()
        displays.addAll(queues.retailDisplays)
        paymentTypes.clear()
        paymentTypes.addAll(queues.paymentMethod)
    }

    fun reset() {
        setSelectedQueue(null)
        displays.clear()
        paymentTypes.clear()
        setPendingDrawer(TextFieldValue())
        setBusy(false)
    }

    // ---- sale screen state (001 settings screens reach these through PaymentViewModel) ----

    /** The line swiped out of the centre, with the side it went to. */
    var swipedItem: Pair<Alignment, Int>? by mutableStateOf(null)

    /** The queue row swiped out of the centre, with the side it went to. */
    var selection: Pair<Alignment, Int>? by mutableStateOf(null)

    fun selectedQueueAnchor(): Pair<Alignment, Int>? = selection

    /** The side the swiped line shows its actions on (the same pair as [swipedItem]). */
    val itemAlignment: Pair<Alignment, Int>? get() = swipedItem

    /** Id of the queue being edited; -1 for none (a new take-away or delivery order). */
    val orderId: Int get() = quantity2

    /** Lines cannot be changed while a print or payment runs. */
    val isReadOnly: Boolean get() = isBusy

    private val selectedLine = mutableStateOf<Pair<Int, RetailDisplay>?>(null)
    val currentLine: Pair<Int, RetailDisplay>? get() = selectedLine.value

    fun selectLine(index: Int, display: RetailDisplay) {
        selectedLine.value = index to display
    }

    fun selectDisplay(display: RetailDisplay) {
        selectLine(displays.indexOf(display), display)
    }

    /** Adds [delta] to the quantity of the line at [index]; a line brought to zero or below is removed. */
    fun changeQuantity(index: Int, delta: java.math.BigDecimal) {
        val line = displays.getOrNull(index) ?: return
        val quantity = line.quantity + delta
        if (quantity.signum() <= 0) displays.removeAt(index)
        else displays[index] = line.copy(quantity = quantity, totalPrice = line.price * quantity)
    }

    private val noteTarget = mutableStateOf<RetailDisplay?>(null)
    val noteDisplay: RetailDisplay? get() = noteTarget.value
    val noteDialogVisible = mutableStateOf(false)

    fun setNoteTarget(display: RetailDisplay?) {
        noteTarget.value = display
    }

    fun setNoteDialogVisible(visible: Boolean) {
        noteDialogVisible.value = visible
    }

    val showPaymentOptions = mutableStateOf(false)

    fun setShowPaymentOptions(visible: Boolean) {
        showPaymentOptions.value = visible
    }

    /** Opens a queue for payment on the ECR (cash or card). */
    fun pay(queues: Queues) = loadQueues(queues)

    /** A queue paid by gift card (payment "G/") is only selected; the card terminal settles it. */
    fun payWithGiftCard(queues: Queues) = setSelectedQueue(queues)

    /** Puts [display] at [index] of the lines, or at the end for -1. */
    fun placeDisplay(display: RetailDisplay, index: Int) {
        if (index in displays.indices) displays.add(index, display) else displays.add(display)
    }

    fun getPluTables(): List<PLUTable> = displays.map { it.toRetailDisplayClient().toPLUTable() }

    /** Prints a queue on the first selected printer and on every printer its lines go to. */
    fun printToPrinters(queues: Queues) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observePrinters().first().forEach { printer ->
                val own = if (printer.selected) queues.retailDisplays
                else queues.retailDisplays.filter { line -> line.unit.printers.any { it.id == printer.id } }
                if (own.isNotEmpty()) printTicket(printer, own, queues)
            }
        }
    }

    /** Prints the receipt of the queue being settled, then clears it. */
    fun printPendingReceipt() {
        val queue = selectedQueue.value ?: return
        printToPrinters(queue.copy(retailDisplays = displays.toList(), paymentMethod = paymentTypes.toList()))
        reset()
    }

    private suspend fun printTicket(
        printer: ThermalPrinter,
        displays: List<RetailDisplay>,
        queues: Queues
    ) {
        // runCatching also catches CancellationException; it is rethrown below so that
        // cancellation propagates instead of reaching the snackbar path.
        runCatching {
            val currentUser = currentUser.first()
            // Only the current value of the flow is read; a change to the setting after printing
            // starts does not affect this ticket.
            val printerComandaJefeCocina = repository.observeItemReport().first()
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = currentUser?.name.orEmpty(),
                clientsPrinter = queues.client,
                printHeader = true,
                printSummary = printerComandaJefeCocina,
                printSecondCopy = true
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            runInScope {
                // Falls back to the default error text when the exception has no localized
                // message.
                it.showSnackbar(
                    error.localizedMessage ?: getString(Res.string.default_error)
                )
            }
        }
    }

    /**
     * Same call and arguments as printTicket, so a retry reprints the whole order, not only the
     * part that failed.
     */
    private suspend fun printTicketRetry(
        printer: ThermalPrinter,
        displays: List<RetailDisplay>,
        queues: Queues
    ) {
        runCatching {
            val currentUser = currentUser.first()
            val printerComandaJefeCocina = repository.observeItemReport().first()
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = currentUser?.name.orEmpty(),
                clientsPrinter = queues.client,
                printHeader = true,
                printSummary = printerComandaJefeCocina,
                printSecondCopy = true                       // misma bandera que tu flujo de imprimir
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            runInScope {
                // A failed retry surfaces the same way as the first attempt, so the user can retry
                // again from the snackbar flow.
                it.showSnackbar(
                    error.localizedMessage ?: getString(Res.string.default_error)
                )
            }
        }
    }
}
