package com.branotro.nrsrestaurant.core.viewmodel

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

/*
 * The print jobs PrintQueueRefresher launches after saving a queue: each prints one ticket on one
 * printer through the network print service, signed by the logged-in user. Failures are dropped,
 * as the other print jobs do.
 */

private suspend fun CartController.cashierName(): String =
    runCatching { repository.currentUserFlow().first()?.name }.getOrNull().orEmpty()

private suspend fun printTicket(
    printer: ThermalPrinter,
    cart: CartController,
    queue: Queues,
    items: List<RetailDisplay>,
    client: ClientsPrinter = queue.client,
    receiptNumber: Int = queue.id,
) {
    runCatching {
        ThermalPrintService.printOrder(
            printer = printer,
            receiptNumber = receiptNumber.toString(),
            items = items,
            cashierName = cart.cashierName(),
            clientsPrinter = client,
            tableNumber = cart.selectedTableId,
        )
    }
}

/** The client of the order changed: the main printer prints the order with the new client. */
internal suspend fun clientPrinterAlertJob(printer: ThermalPrinter, cart: CartController, client: ClientsPrinter) =
    printTicket(printer, cart, Queues(0, cart.displayItems.toList(), client, System.currentTimeMillis(), ""), cart.displayItems.toList(), client)

/** The client of the order changed: a routed printer prints its lines again. */
internal suspend fun clientPrinterRefreshJob(printer: ThermalPrinter, cart: CartController, queue: Queues) =
    printTicket(printer, cart, queue, cart.displayItems.toList().filter { it.unit.printers.contains(printer) })

/** Lines whose quantity fell (cancelled), on the main printer. */
internal suspend fun changedItemsPrintJob(cart: CartController, items: List<RetailDisplay>, queue: Queues, printer: ThermalPrinter) =
    printTicket(printer, cart, queue, items)

/** Lines whose quantity fell (cancelled), on a routed printer. */
internal suspend fun changedItemsPrinterJob(cart: CartController, items: List<RetailDisplay>, queue: Queues, printer: ThermalPrinter) =
    printTicket(printer, cart, queue, items)

/** Lines added or increased, on the main printer. */
internal suspend fun reducedItemsPrintJob(printer: ThermalPrinter, cart: CartController, items: List<RetailDisplay>, queue: Queues) =
    printTicket(printer, cart, queue, items)

/** Lines added or increased, on a routed printer. */
internal suspend fun reducedItemsPrinterJob(printer: ThermalPrinter, cart: CartController, items: List<RetailDisplay>, queue: Queues) =
    printTicket(printer, cart, queue, items)

/** A new order's lines, on the main printer, numbered with the saved queue id. */
internal suspend fun heldItemsPrintJob(printer: ThermalPrinter, cart: CartController, items: List<RetailDisplay>, queue: Queues, queueId: Int) =
    printTicket(printer, cart, queue, items, receiptNumber = queueId)

/** A new order's lines, on a routed printer, numbered with the saved queue id. */
internal suspend fun heldItemsPrinterJob(printer: ThermalPrinter, cart: CartController, items: List<RetailDisplay>, queue: Queues, queueId: Int) =
    printTicket(printer, cart, queue, items, receiptNumber = queueId)
