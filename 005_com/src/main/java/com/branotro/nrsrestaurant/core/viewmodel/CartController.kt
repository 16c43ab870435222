package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ScaleWeight
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.server.ServerInit
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The sale (take-away/delivery) screen's cart: the lines being rung up, the row being edited, the
 * note dialog, and the weight the scale reports for weighted items.
 */
class CartController(
    val repository: PosRepository,
    val server: ServerInit,
    private val scaleReader: ScaleReader,
) : ViewModel() {

    /** The cart lines, in the order they were added. */
    val displayItems: SnapshotStateList<RetailDisplay> = mutableStateListOf()

    /** The lines of the table being moved or merged; each can be selected for a partial move. */
    val tables: SnapshotStateList<com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable> = mutableStateListOf()

    /** The table whose queue is being edited, or null for a take-away/delivery order. */
    var selectedTableId by mutableStateOf<Int?>(null)

    var selectedItem by mutableStateOf<RetailDisplay?>(null)
        private set
    var openRowIndex by mutableStateOf<Int?>(null)
        private set
    var noteDialogVisible by mutableStateOf(false)
        private set
    var refreshing by mutableStateOf(false)
        private set

    /** Order comment (first entry), payment methods and VAT number saved with the queue. */
    val comments: SnapshotStateList<String> = mutableStateListOf("")
    var paymentMethods by mutableStateOf<List<PaymentType>>(emptyList())
    var vatNumber by mutableStateOf<String?>(null)

    /** The stored queues (open take-away/delivery orders). */
    val queues: Flow<List<Queues>> get() = repository.observeQueues()

    /** The current time, once a second. */
    val serverTime: Flow<Instant> = flow {
        while (true) {
            emit(Instant.now())
            delay(1_000)
        }
    }

    /** The scale's weight readings (null while the scale is not reachable). */
    val weights: Flow<ScaleWeight?> get() = scaleReader.observeWeights()

    fun addRetailDisplay(display: RetailDisplay) {
        displayItems.add(display)
    }

    fun selectItem(display: RetailDisplay?) {
        selectedItem = display
    }

    /** Selects the cart line at index (none when the index is out of range). */
    fun selectItem(index: Int) {
        selectedItem = displayItems.getOrNull(index)
    }

    @JvmName("updateNoteDialogVisible")
    fun setNoteDialogVisible(visible: Boolean) {
        noteDialogVisible = visible
    }

    /** Opens the swipe actions of one row; opening the open row again closes it. */
    fun openRow(index: Int, display: RetailDisplay) {
        selectedItem = display
        openRowIndex = if (openRowIndex == index) null else index
    }

    /**
     * Adds delta to the line's quantity and total; a line whose quantity reaches zero or less is
     * removed.
     */
    fun changeQuantity(index: Int, delta: BigDecimal) {
        val line = displayItems.getOrNull(index) ?: return
        val quantity = line.quantity + delta
        if (quantity <= BigDecimal.ZERO) {
            displayItems.removeAt(index)
            if (openRowIndex == index) openRowIndex = null
        } else {
            displayItems[index] = line.copy(quantity = quantity, totalPrice = line.price * quantity)
        }
    }

    /** Called when the queue has been saved: the cart is emptied for the next order. */
    fun finishRefresh() {
        displayItems.clear()
        selectedItem = null
        openRowIndex = null
        comments[0] = ""
        paymentMethods = emptyList()
        vatNumber = null
        refreshing = false
    }
}
