/*
 * Saves the cart into a queue and launches print jobs for what changed. `refresh` reuses the
 * stored queue, or builds a fresh one with id 0 that later steps treat as "no queue yet". It then
 * totals old and new lines per distinct key and diffs them both ways. After saving, it launches IO
 * coroutines on the given scope for each non-empty category. Each category gets one job on the
 * first selected printer and one job per printer that some item's unit lists. Jobs are launched
 * but not awaited.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Persists the cart to the active queue and fires the receipt-printing
 * side effects. The print work is split into independent jobs launched
 * onto the caller-supplied scope.
 *
 * Finishes by calling [CartController.finishRefresh].
 */
class PrintQueueRefresher(
    private val cart: CartController,
    private val clientPrinter: ClientsPrinter,
) {
    suspend fun refresh(scope: CoroutineScope) {
        // Takes one snapshot of the printer list; `first` suspends until the flow emits.
        val printers = cart.repository.observePrinters().first()

        // With no table selected, the queue is found among current queues by its client; with a
        // table, it comes from `getQueueCount`. If neither yields a queue, a fresh one stamped
        // with the current server time is used.
        val thisQueue = if (cart.selectedTableId == null) {
            cart.queues.first().firstOrNull {
                it.client == clientPrinter
            }
        } else {
            cart.repository.getQueueCount(cart.selectedTableId ?: 0)
        } ?: Queues(
            0,
            emptyList(),
            clientPrinter,
            cart.serverTime.first().toEpochMilli(),
            ""
        )

        // Only an existing queue with no table keeps its stored lines and appends the cart. Table
        // queues and fresh queues take the cart list alone.
        val newItems = if (thisQueue.id != 0 && cart.selectedTableId == null)
            thisQueue.retailDisplays + cart.displayItems.toList() else
            cart.displayItems.toList()

        // Lines sharing a `toDistinct` key merge into one, taking other fields from the first
        // line. For example, quantities 2 and 1 become one line of 3, with their totals summed.
        val oldDistinct = thisQueue.retailDisplays.groupBy { it.toDistinct() }.mapValues { (_, group) ->
            group[0].copy(
                quantity = group.fold(
                    java.math.BigDecimal.ZERO
                ) { acc, retailDisplay ->
                    acc.add(retailDisplay.quantity)
                },
                totalPrice = group.fold(java.math.BigDecimal.ZERO) { acc, retailDisplay ->
                    acc.add(retailDisplay.totalPrice)
                }
            )
        }

        val newDistinct = newItems.groupBy { it.toDistinct() }.mapValues { (_, group) ->
            group[0].copy(
                quantity = group.fold(
                    java.math.BigDecimal.ZERO
                ) { acc, retailDisplay ->
                    acc.add(retailDisplay.quantity)
                },
                totalPrice = group.fold(java.math.BigDecimal.ZERO) { acc, retailDisplay ->
                    acc.add(retailDisplay.totalPrice)
                }
            )
        }

        // A key missing from `other` yields its whole entry unchanged.
        fun <K> Map<K, RetailDisplay>.diff(other: Map<K, RetailDisplay>): List<RetailDisplay> =
            mapNotNull { (key, value) ->
                val otherDisplay = other[key] ?: return@mapNotNull value
                // Only a strictly larger quantity yields an entry, carrying just the surplus: 5
                // against 3 gives quantity 2. Equal or smaller quantities give nothing. The total
                // is likewise reduced by the other line's total.
                if (value.quantity.compareTo(otherDisplay.quantity) > 0) {
                    value.copy(
                        quantity = value.quantity.subtract(otherDisplay.quantity),
                        totalPrice = value.totalPrice.subtract(otherDisplay.totalPrice)
                    )
                } else {
                    null
                }
            }

        // `changedItems` holds keys dropped from the new list or with a higher stored quantity;
        // stored 5 against new 3 gives 2. `reducedItems` holds new keys or increases. Both stay
        // empty for a fresh queue, whose whole cart goes to `newQueueItems`.
        val changedItems = if (thisQueue.id != 0) oldDistinct.diff(newDistinct) else emptyList()
        val reducedItems = if (thisQueue.id != 0) newDistinct.diff(oldDistinct) else emptyList()
        val newQueueItems = if (thisQueue.id != 0) emptyList() else cart.displayItems.toList()

        // `cart.comments` must hold at least one entry, since index 0 is read.
        val updatedQueue = thisQueue.copy(
            retailDisplays = newItems,
            client = clientPrinter,
            comment = cart.comments[0],
            paymentMethod = cart.paymentMethods,
            vatNumber = cart.vatNumber
        )

        // The queue is saved before any job launches, and the returned id is what the held-items
        // jobs receive.
        val queueId = cart.repository.saveQueue(updatedQueue)

        // A fresh queue already carries `clientPrinter`, so this branch runs only for a stored
        // queue with another client. Jobs get the pre-save `thisQueue`.
        if (thisQueue.client != clientPrinter) {
            printers.firstOrNull { it.selected }?.let {
                scope.launch(Dispatchers.IO) {
                clientPrinterAlertJob(it, cart, clientPrinter)
            }
            }
            // Each printer gets a job only if some cart item's unit lists it.
            for (printerItem in printers) {
                val filteredDisplays = cart.displayItems.toList().filter { it.unit.printers.contains(printerItem) }
                if (filteredDisplays.isEmpty()) continue

                scope.launch(Dispatchers.IO) {
                    clientPrinterRefreshJob(printerItem, cart, thisQueue)
                }
            }
        }

        // Changed lines go to the selected printer in full and to each listed printer filtered to
        // its own items.
        if (changedItems.isNotEmpty()) {
            printers.firstOrNull { it.selected }?.let {
                scope.launch(Dispatchers.IO) {
                    changedItemsPrintJob(cart, changedItems, thisQueue, it)
                }
            }
            for (printerItem in printers) {
                val filteredDisplays = changedItems.filter { it.unit.printers.contains(printerItem) }
                if (filteredDisplays.isEmpty()) continue

                scope.launch(Dispatchers.IO) {
                    changedItemsPrinterJob(cart, filteredDisplays, thisQueue, printerItem)
                }
            }
        }

        // Reduced lines follow the same fan-out as changed lines.
        if (reducedItems.isNotEmpty()) {
            printers.firstOrNull { it.selected }?.let {
                scope.launch(Dispatchers.IO) {
                    reducedItemsPrintJob(it, cart, reducedItems, thisQueue)
                }
            }
            for (printerItem in printers) {
                val filteredDisplays = reducedItems.filter { it.unit.printers.contains(printerItem) }
                if (filteredDisplays.isEmpty()) continue

                scope.launch(Dispatchers.IO) {
                    reducedItemsPrinterJob(printerItem, cart, filteredDisplays, thisQueue)
                }
            }
        }

        // Non-empty only when no queue existed, so the jobs need `queueId` since `thisQueue.id` is
        // still 0.
        if (newQueueItems.isNotEmpty()) {
            printers.firstOrNull { it.selected }?.let {
                scope.launch(Dispatchers.IO) {
                    heldItemsPrintJob(it, cart, newQueueItems, thisQueue, queueId)
                }
            }
            for (printerItem in printers) {
                val filteredDisplays = newQueueItems.filter { it.unit.printers.contains(printerItem) }
                if (filteredDisplays.isEmpty()) continue

                scope.launch(Dispatchers.IO) {
                    heldItemsPrinterJob(printerItem, cart, filteredDisplays, thisQueue, queueId)
                }
            }
        }


        // Runs right after launching, while the print jobs may still be running.
        cart.finishRefresh()
    }
}
