/*
 * Works out which order lines must be printed when a client's order is sent, and hands them to
 * printer jobs. One suspend extension on PrintQueueManager loads the printers and the client's
 * queue, merges the saved lines with the new order items, and compares both by distinct key to
 * find the amounts removed and added. It saves the merged queue, then launches print coroutines on
 * Dispatchers.IO in the caller's scope. In each group, the first selected printer gets the whole
 * list, and every printer gets only the lines whose unit lists it.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ### printDispatchJob
 * Process the queue of a client printer
 * - check if queue exists, else create a new one
 * - get changes from new items and old items
 * - get new items
 * - save the queue and keep its id for the pending print jobs
 * - prepare job for main printer
 * - prepare job for printers
 */
suspend fun PrintQueueManager.printDispatchJob(scope: CoroutineScope, activeOne: ClientsPrinter) {
    val printers = pluRepository.printers().first()
    // With no edit in progress, the open queue of this client is reused. Otherwise the edited
    // queue is loaded by id. If neither is found, an unsaved queue with id 0 is built, and later
    // code reads id 0 as a new queue.
    val queue = (if (editingQueueId() == null) openQueues().first().find { it.client == activeOne }
    else pluRepository.getQueue(editingQueueId() ?: 0))
        ?: Queues(id = 0, retailDisplays = emptyList(), client = activeOne,
            date = currentTime().first().toEpochMilli(), comment = "")

    // Only when adding to an existing queue, not while editing, are the saved lines kept and the
    // new items appended. An edit replaces the lines with orderItems().
    val ordersToPrint = queue.takeIf { it.id != 0 && editingQueueId() == null }?.retailDisplays?.plus(orderItems().toList())
        ?: orderItems().toList()
    // items grouped by their distinct key, quantities and totals summed up
    val old = queue.retailDisplays.groupBy { it.toDistinct() }.
        mapValues { it.value.fold(BigDecimal.valueOf(0)){ a, b -> a.add(b.quantity) }.let { c ->
            it.value[0]
                .copy(quantity = c, totalPrice = it.value.fold(BigDecimal.valueOf(0)){ x, y -> x.add(y.totalPrice) })
    }}
    // Merges the same way as old, so equal keys can be compared line by line.
    val ordersToPrint2 = ordersToPrint.groupBy { it.toDistinct() }.
    mapValues { it.value.fold(BigDecimal.valueOf(0)){ a, b -> a.add(b.quantity) }.let { c ->
        it.value[0]
            .copy(quantity = c, totalPrice = it.value.fold(BigDecimal.valueOf(0)){ x, y -> x.add(y.totalPrice) })
    }}
    // old items that were removed or lowered
    val ordersToPrint3 = queue.takeIf { it.id != 0 }?.let { _ ->
        old.mapNotNull {
           // A key with no merged line was fully removed. For example, old quantity 3 against new
           // 1 keeps a line with quantity 2 and the price difference.
           val newItem = ordersToPrint2[it.key]
            if (newItem == null) it.value
                else if (it.value.quantity > newItem.quantity) it.value
                    .copy(quantity = it.value.quantity.subtract(newItem.quantity),
                        totalPrice = it.value.totalPrice.subtract(newItem.totalPrice))
                else null
        }
    } ?: emptyList()
    // new items that were added or raised
    val oldOrders = queue.takeIf { it.id != 0 }?.let { _ ->
        ordersToPrint2.mapNotNull {
            // Mirror of the removal check. For example, old 1 against new 3 gives a line with
            // quantity 2.
            val oldItem = old[it.key]
            if (oldItem == null) it.value
            else if (it.value.quantity > oldItem.quantity) it.value
                .copy(quantity = it.value.quantity.subtract(oldItem.quantity),
                    totalPrice = it.value.totalPrice.subtract(oldItem.totalPrice))
            else null
        }
    } ?: emptyList()
    // Only a queue that was never saved prints the raw order items as new prints.
    val queueWithNewPrints = if (queue.id != 0) emptyList()
    else orderItems().toList()
    // The returned position is passed as nextIndex to the pending jobs below.
    var position = pluRepository.saveQueue(queue.copy(retailDisplays = ordersToPrint, client = activeOne,
        comment = queueTitles()[0], paymentMethod = queueExtras(), vatNumber = queueMetadata()))

    // The loaded queue has a different client only when an edited queue belongs to another client.
    // In that case the full current order is printed.
    if (activeOne != queue.client) {
        printers.firstOrNull { it.selected }?.let {
            scope.launch(Dispatchers.IO) {
                printerSelectionJob(it, activeOne = activeOne)
            }
        }
        printers.forEach { printer ->
            orderItems().toList().filter { printer in it.unit.printers }
                .takeIf { list -> list.isNotEmpty() }?.let {
                    scope.launch(Dispatchers.IO) {
                        printerQueueJob(printer, queue)
                    }
                }
        }
    }
    // Each group below is skipped when its list is empty. A printer that serves none of the lines
    // in a group gets no job for it.
    if (ordersToPrint3.isNotEmpty()) {
        printers.firstOrNull { it.selected }?.let {
            scope.launch(Dispatchers.IO) {
                printerChangeJob(it, ordersToPrint3, queue)
            }
        }
        printers.forEach { printer ->
            ordersToPrint3.filter { printer in it.unit.printers }
                .takeIf { list -> list.isNotEmpty() }?.let {
                    scope.launch(Dispatchers.IO) {
                        printerListJob(printer, it, queue)
                    }
                }
        }
    }
    if (oldOrders.isNotEmpty()) {
        printers.firstOrNull { it.selected }?.let {
            scope.launch(Dispatchers.IO) {
                printerOtherChangeJob(it, oldOrders, queue)
            }
        }
        printers.forEach { printer ->
            oldOrders.filter { printer in it.unit.printers }
                .takeIf { list -> list.isNotEmpty() }?.let {
                    scope.launch(Dispatchers.IO) {
                        printerOtherListJob(printer, it, queue)
                    }
                }
        }
    }
    if (queueWithNewPrints.isNotEmpty()) {
        printers.firstOrNull { it.selected }?.let {
            scope.launch(Dispatchers.IO) {
                pendingPrintJob(it, queueWithNewPrints, queue, nextIndex = position)
            }
        }
        printers.forEach { printer ->
            queueWithNewPrints.filter { printer in it.unit.printers }
                .takeIf { list -> list.isNotEmpty() }?.let {
                    scope.launch(Dispatchers.IO) {
                        pendingPrintPerPrinterJob(printer, it, queue, nextIndex = position)
                    }
                }
        }
    }
    // Runs right after the launches, without waiting for the print coroutines to finish.
    finishDispatch()
}
