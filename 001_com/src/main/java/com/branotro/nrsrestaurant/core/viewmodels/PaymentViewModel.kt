package com.branotro.nrsrestaurant.core.viewmodels

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The sale screen's view model as the 001 sale-line, discount, payment and queue pieces name it:
 * the program's PosViewModel (008 core.printing) with the sale lines (displays), the payments
 * (paymentTypes), the amount input (pendingDrawer) and the selected queue.
 */
typealias PaymentViewModel = com.branotro.nrsrestaurant.core.printing.PosViewModel

// The 001 names of what PosViewModel already offers.

/** The sale lines of the open queue. */
fun PaymentViewModel.retailItems(): SnapshotStateList<RetailDisplay> = displays

/** The payments entered for the open queue. */
fun PaymentViewModel.payments(): SnapshotStateList<PaymentType> = paymentTypes

/** The amount typed for the next payment. */
fun PaymentViewModel.amountInput(): TextFieldValue = pendingDrawer

fun PaymentViewModel.setAmountInput(value: TextFieldValue) = setPendingDrawer(value)

/** Opens a queue for editing: its lines and payments become the current ones. */
fun PaymentViewModel.openQueue(queue: Queues) = loadQueues(queue)

/** Closes the queue if it is the open one (its lines and payments are dropped). */
fun PaymentViewModel.closeQueue(queue: Queues) {
    if (selected.value?.id == queue.id) reset()
}

/** Settles the open queue: prints its receipt with the entered payments, then clears it. */
fun PaymentViewModel.completePayment() = printPendingReceipt()

/** The sale lines of the open queue as they change. */
fun PaymentViewModel.retailDisplaysFlow(): Flow<List<RetailDisplay>> =
    selected.map { queue -> queue?.retailDisplays ?: emptyList() }

/** Makes these lines the current sale lines. */
fun PaymentViewModel.updateRetailDisplays(list: List<RetailDisplay>) {
    displays.clear()
    displays.addAll(list)
}

/** The PLU table lines of the order, shared with the customer display. */
val PaymentViewModel.pluTables: SnapshotStateList<PLUTable> get() = repository.pluTables

/**
 * A discount, raise or coupon on sale line [index] by the amount typed on the keypad (a percentage
 * or a value, [mode]), as a cash register does: the line keeps it in its discounts (sent to the
 * register with the line) and its total changes by it. Nothing typed (or zero): nothing happens.
 * The typed amount is cleared once used.
 */
fun PaymentViewModel.applyDiscount(
    index: Int,
    action: com.branotro.nrsrestaurant.core.models.models.DiscountAction,
    mode: com.branotro.nrsrestaurant.core.models.models.DiscountMode,
) {
    val line = displays.getOrNull(index) ?: return
    val amount = amountInput().text.replace(',', '.').toBigDecimalOrNull()
        ?.takeIf { it.signum() > 0 } ?: return
    val base = line.totalPrice
    val change = if (mode == com.branotro.nrsrestaurant.core.models.models.DiscountMode.Percent) {
        base.multiply(amount).divide(java.math.BigDecimal(100))
    } else {
        amount
    }
    val total = if (action == com.branotro.nrsrestaurant.core.models.models.DiscountAction.Raise) base + change else base - change
    displays[index] = line.copy(
        discounts = line.discounts + com.branotro.nrsrestaurant.core.models.dataClasses.Discounts(
            amount, action.ordinal, mode.ordinal
        ),
        totalPrice = total.max(java.math.BigDecimal.ZERO).setScale(2, java.math.RoundingMode.HALF_UP),
    )
    setAmountInput(TextFieldValue())
}

/** Drops every discount of sale line [index]; its total is price times quantity again. */
fun PaymentViewModel.clearDiscounts(index: Int) {
    val line = displays.getOrNull(index) ?: return
    displays[index] = line.copy(
        discounts = emptyList(),
        totalPrice = line.price.multiply(line.quantity).setScale(2, java.math.RoundingMode.HALF_UP),
    )
}
