package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Each print job is launched as a child of this scope on the IO dispatcher, so jobs run in
 * parallel, finish in no set order, and a caller awaiting the scope waits for all of them.
 */
internal suspend fun CoroutineScope.orderSyncAction(
    ticketNumber: Int,
    owner: SyncManager,
    orders: List<RetailDisplayClient>,
    items: List<PLUTable>,
    source: String,
    attempt: Int
) {
    // Positive numbers are tables; 0 is takeaway and negative numbers are delivery.
    val retailDisplayName = if (ticketNumber > 0) {
        val tables = SyncManager.getRepository(owner).getTable(ticketNumber).first()
        // A blank table description falls back to the zero-padded number, e.g. table 7 prints as
        // "007".
        tables.getDescription().ifBlank { "%03d".format(ticketNumber) }
    } else {
        if (ticketNumber == 0) "TAKEAWAY" else "DELIVERY"
    }
    // The printer list is read once and reused by both passes below.
    val readAll = SyncManager.getRepository(owner).getAllPrinters().first()
    if (orders.isNotEmpty()) {
        // The selected printer gets everything; each printer also gets the lines routed to it.
        readAll.firstOrNull { it.isSelected() }?.let {
            launch(Dispatchers.IO) {
                savePlusItems(orders, it, source, retailDisplayName, ticketNumber, owner, attempt)
            }
        }
        for (thermalPrinter in readAll) {
            // A printer receives only the lines whose product lists it, so a line routed to the
            // selected printer is printed there twice.
            val orderPrinter = orders.filter { it.getProduct().getPrinters().contains(thermalPrinter) }
            if (orderPrinter.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    savePlusItems(orderPrinter, thermalPrinter, source, retailDisplayName, ticketNumber, owner, attempt)
                }
            }
        }
    }
    // Ticket items are printed only for tables; takeaway and delivery tickets skip this pass even
    // when items are present.
    if (ticketNumber > 0 && items.isNotEmpty()) {
        readAll.firstOrNull { it.isSelected() }?.let {
            launch(Dispatchers.IO) {
                savePlusOrdersForTicket(items, ticketNumber, owner, it, source, retailDisplayName, attempt)
            }
        }
        for (thermalPrinter in readAll) {
            val itemPrinter = items.filter { it.getPrinters().contains(thermalPrinter) }
            if (itemPrinter.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    savePlusOrdersForTicket(itemPrinter, ticketNumber, owner, thermalPrinter, source, retailDisplayName, attempt)
                }
            }
        }
    }
}
