package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The order being taken on the server's own screen for one client printer (a delivery or take-away
 * queue): its pending lines, the queue being edited, and the kitchen tickets printDispatchJob
 * sends when the queue is saved (the whole order for a new queue, the added and removed lines for
 * a stored one).
 */
class PrintQueueManager(
    private val repository: RestaurantRepository,
    private val snackbarHostState: SnackbarHostState = SnackbarHostState(),
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The queue store and the printers, as printDispatchJob reads them. */
    inner class QueueStore {
        fun printers(): Flow<List<ThermalPrinter>> = repository.observePrinters()
        fun getQueue(id: Int): Queues? = repository.getQueueCount(id)
        fun saveQueue(queue: Queues): Int = repository.saveQueue(queue)
    }

    val pluRepository = QueueStore()

    /** Highest quantity or price a retail line may carry. */
    val maxRetailLimit: BigDecimal = BigDecimal("999999.99")

    private val items = mutableStateListOf<RetailDisplay>()
    private var editingId: Int? = null
    private val titles = mutableListOf("")
    private val extras = mutableListOf<PaymentType>()
    private var metadata: String? = null

    fun orderItems(): List<RetailDisplay> = items

    fun addItem(display: RetailDisplay) {
        items += display
    }

    /** The stored queue being edited, or null while a new order is taken. */
    fun editingQueueId(): Int? = editingId

    fun editQueue(queue: Queues) {
        editingId = queue.id
        items.clear()
        items += queue.retailDisplays
        titles[0] = queue.comment
        extras.clear()
        extras += queue.paymentMethod
        metadata = queue.vatNumber
    }

    fun openQueues(): Flow<List<Queues>> = repository.observeQueues()

    /** The verified (network) time when known, otherwise the local one. */
    fun currentTime(): Flow<Instant> = repository.statusFlow.map { it.verifiedTime ?: it.time }

    fun queueTitles(): List<String> = titles
    fun queueExtras(): List<PaymentType> = extras
    fun queueMetadata(): String? = metadata

    /** Clears the order once its print jobs are launched. */
    fun finishDispatch() {
        items.clear()
        editingId = null
        titles[0] = ""
        extras.clear()
        metadata = null
    }

    fun postSnackbar(action: suspend (SnackbarHostState) -> Unit) {
        scope.launch { action(snackbarHostState) }
    }

    private suspend fun print(printer: ThermalPrinter, items: List<RetailDisplay>, queue: Queues, client: ClientsPrinter? = queue.client, copy: Boolean = false) {
        ThermalPrintService.printOrder(
            printer = printer,
            receiptNumber = queue.id.toString(),
            items = items,
            clientsPrinter = client,
            printHeader = printer.selected,
            printTotals = printer.selected,
            printCopy = copy,
        )
    }

    /** The queue moved to another client printer: the main printer prints the new client. */
    suspend fun printerSelectionJob(printer: ThermalPrinter, activeOne: ClientsPrinter) {
        print(printer, items.toList(), Queues(0, items.toList(), activeOne, 0L, ""), activeOne)
    }

    /** The queue moved to another client printer: each kitchen printer prints its lines again. */
    suspend fun printerQueueJob(printer: ThermalPrinter, queue: Queues) {
        print(printer, items.filter { printer in it.unit.printers }, queue, copy = true)
    }

    /** Lines removed or lowered, on the main printer. */
    suspend fun printerChangeJob(printer: ThermalPrinter, removed: List<RetailDisplay>, queue: Queues) = print(printer, removed, queue)

    /** Lines removed or lowered, on their kitchen printer. */
    suspend fun printerListJob(printer: ThermalPrinter, removed: List<RetailDisplay>, queue: Queues) = print(printer, removed, queue)

    /** Lines added or raised, on the main printer. */
    suspend fun printerOtherChangeJob(printer: ThermalPrinter, added: List<RetailDisplay>, queue: Queues) = print(printer, added, queue)

    /** Lines added or raised, on their kitchen printer. */
    suspend fun printerOtherListJob(printer: ThermalPrinter, added: List<RetailDisplay>, queue: Queues) = print(printer, added, queue)

    /** A new queue, printed whole under the id it was saved with. */
    suspend fun pendingPrintJob(printer: ThermalPrinter, items: List<RetailDisplay>, queue: Queues, nextIndex: Int) =
        print(printer, items, queue.copy(id = nextIndex))

    suspend fun pendingPrintPerPrinterJob(printer: ThermalPrinter, items: List<RetailDisplay>, queue: Queues, nextIndex: Int) =
        print(printer, items, queue.copy(id = nextIndex))
}
