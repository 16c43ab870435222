/*
 * Prints the kitchen and order tickets for one synced ticket. It first works out a display name
 * for the ticket and reads the current list of thermal printers once. It then starts one IO
 * coroutine per target printer in the caller's scope and returns without waiting for them. The
 * selected printer gets the whole list, and every printer named on a line's routing gets its own
 * filtered subset. Handheld lines go to savePlusItems, and table cart lines go to
 * savePlusOrdersForTicket.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.orderSyncAction(
    ticketNumber: Int,
    owner: SyncManager,
    orders: List<RetailDisplayClient>,
    items: List<PLUTable>,
    source: String,
    attempt: Int
) {
    // Positive numbers are tables; 0 is takeaway and negative numbers are delivery.
    val ticketName = if (ticketNumber > 0) {
        // first() suspends until the table flow emits, then uses only that single current value.
        val table = owner.repository.getTableFlow(ticketNumber).first()
        // A blank description falls back to the zero-padded number, so ticket 7 becomes "007".
        table.description.ifBlank { "%03d".format(ticketNumber) }
    } else {
        if (ticketNumber == 0) "TAKEAWAY" else "DELIVERY"
    }
    // One snapshot of the printers serves both the handheld section and the cart section.
    val printers = owner.repository.getThermalPrintersFlow().first()
    if (orders.isNotEmpty()) {
        // The selected printer gets everything; each printer also gets the lines routed to it.
        printers.firstOrNull { it.selected }?.let {
            launch(Dispatchers.IO) {
                savePlusItems(orders, it, source, ticketName, ticketNumber, owner, attempt)
            }
        }
        for (thermalPrinter in printers) {
            // A selected printer that also appears in a line's routing receives that line twice:
            // once in the full list and once here.
            val printerOrders = orders.filter { it.unit.printers.contains(thermalPrinter) }
            if (printerOrders.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    savePlusItems(printerOrders, thermalPrinter, source, ticketName, ticketNumber, owner, attempt)
                }
            }
        }
    }
    // Takeaway (0) and delivery (negative) tickets never print cart lines.
    if (ticketNumber > 0 && items.isNotEmpty()) {
        printers.firstOrNull { it.selected }?.let {
            launch(Dispatchers.IO) {
                savePlusOrdersForTicket(items, ticketNumber, owner, it, source, ticketName, attempt)
            }
        }
        for (thermalPrinter in printers) {
            val printerItems = items.filter { it.printers.contains(thermalPrinter) }
            if (printerItems.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    savePlusOrdersForTicket(printerItems, ticketNumber, owner, thermalPrinter, source, ticketName, attempt)
                }
            }
        }
    }
}

/** Prints the handheld's order lines as an order receipt on [printer]. */
private suspend fun savePlusItems(
    orders: List<RetailDisplayClient>,
    printer: ThermalPrinter,
    source: String,
    name: String,
    ticketNumber: Int,
    owner: SyncManager,
    attempt: Int,
) {
    // runCatching keeps a print failure inside this job, so the exception is not rethrown from the
    // launched coroutine.
    runCatching {
        ReceiptPrinter.printReceipt(
            printer,
            name,
            orders.map {
                // Each display row is copied field by field into the OrderItem shape that the
                // receipt printer takes.
                OrderItem(
                    it.unit, it.quantity, it.price, it.totalPrice, it.errors, it.id, it.comments, it.itemClosed,
                    it.selectedRecipe, it.selectedRequired, it.selectedExtras, it.selectedGroupExtras,
                )
            },
            source,
            isOrder = true,
        )
    }
}

/** Prints the table's cart lines, with the client's name when one is chosen ([attempt] is its id). */
private suspend fun savePlusOrdersForTicket(
    items: List<PLUTable>,
    ticketNumber: Int,
    owner: SyncManager,
    printer: ThermalPrinter,
    source: String,
    name: String,
    attempt: Int,
) {
    // attempt fills two argument positions, the second and the last.
    SaveOrderItemsLambda(items, attempt, owner, printer, name, source, attempt).invoke()
}
