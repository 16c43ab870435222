package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// ============================================================================
// MARK: - Print Queue Dispatch
// ============================================================================

/**
 * Saves the order queue of a client printer and dispatches its print jobs.
 *
 * Process flow:
 * 1. Loads the stored queue (by id when one is selected, else by printer) or starts an empty one
 * 2. Groups stored and pending items by category and sums quantities and costs
 * 3. Computes the per-category quantity differences in both directions
 * 4. Saves the updated queue through the repository
 * 5. Launches print jobs on the main printer and on the printers assigned to each item
 * 6. Resets the view model state
 *
 * @param currentPrinter The client printer whose queue is saved and printed
 */
internal suspend fun PosViewModel.printQueueDispatch(currentPrinter: ClientsPrinter?) {
    // Print jobs are launched as children of the calling coroutine
    val scope = CoroutineScope(coroutineContext)

    // Fetch printers and the stored queue
    val printers = repository.observePrinters().first()
    // With no queue id selected, the stored queue is the first observed table bound to this
    // printer; otherwise it is fetched by id. The Elvis on 0 only applies if quantity2 reads null
    // on this second access.
    val currentQueues = (if (quantity2 == null) {
        observeTables().first()
            .firstOrNull { it.printer == currentPrinter }
    } else {
        repository.getQueue(quantity2 ?: 0)
    }) ?: Queues(0, emptyList(), currentPrinter, observeTime().first().toEpochMilli(), "")

    // Pending items, appended to the stored ones when the stored queue is looked up by printer
    val printDisplays = if (currentQueues.flag == 0 || quantity2 != null) {
        // When a queue is loaded by id, the pending items replace the stored ones in the saved
        // queue instead of being appended to them.
        displays.toList()
    } else {
        currentQueues.displays + displays.toList()
    }

    // Aggregate stored items by category, summing quantities and costs
    val currentQueueGrouped = currentQueues.displays.groupBy { it.category }
        .mapValues { (_, displays) ->
            displays.first().copy(
                quantity = displays.sumOf { it.quantity },
                itemsCost = displays.sumOf { it.itemsCost }
            )
        }

    // Same aggregation for the pending items
    val pendingDisplaysGrouped = printDisplays.groupBy { it.category }
        .mapValues { (_, displays) ->
            displays.first().copy(
                quantity = displays.sumOf { it.quantity },
                itemsCost = displays.sumOf { it.itemsCost }
            )
        }

    // Stored items missing from the pending ones, or with a larger stored quantity
    val addedDisplays = if (currentQueues.flag != 0) {
        // Each aggregated entry keeps the first item's other fields, so only quantity and
        // itemsCost reflect the whole category.
        currentQueueGrouped
            .mapValues { (category, currentDisplay) ->
                val pendingDisplay = pendingDisplaysGrouped.entries
                    .firstOrNull { (cat, _) -> cat == category }?.value

                // Example for one category: 5 stored and 3 pending gives 2; 3 stored and 5 pending
                // gives nothing here; equal quantities give nothing.
                when {
                    // Not pending: include entirely
                    pendingDisplay == null -> currentDisplay
                    // Larger stored quantity: include only the difference
                    currentDisplay.quantity > pendingDisplay.quantity -> {
                        currentDisplay.copy(
                            quantity = currentDisplay.quantity - pendingDisplay.quantity
                        )
                    }
                    else -> null
                }
            }
            .values
            .filterNotNull()
    } else {
        // A flag of 0 produces no difference lists, so only the full-order print below runs.
        emptyList()
    }

    // Pending items missing from the stored ones, or with a larger pending quantity
    val removeDisplays = if (currentQueues.flag != 0) {
        pendingDisplaysGrouped
            .mapValues { (category, pendingDisplay) ->
                val currentDisplay = currentQueueGrouped.entries
                    .firstOrNull { (cat, _) -> cat == category }?.value

                // Mirror of the stored-side rule. Example: 2 stored and 5 pending gives 3; a
                // category that is only pending is included at its full quantity.
                when {
                    // Not stored: include entirely
                    currentDisplay == null -> pendingDisplay
                    // Larger pending quantity: include only the difference
                    pendingDisplay.quantity > currentDisplay.quantity -> {
                        pendingDisplay.copy(
                            quantity = pendingDisplay.quantity - currentDisplay.quantity
                        )
                    }
                    else -> null
                }
            }
            .values
            .filterNotNull()
    } else {
        // Same as above: a flag of 0 means only allDisplays is printed.
        emptyList()
    }

    // All pending items when there is no stored queue
    val allDisplays = if (currentQueues.flag != 0) emptyList() else displays.toList()

    // Build updated Queues object with pending displays, printer, first tag, payment types and search text
    val newClients = currentQueues.copy(
        displays = printDisplays,
        printer = currentPrinter,
        fDia = tags[0],
        fDias = paymentTypes,
        note = searchText
    )

    // Save the queue before printing
    val queueId = repository.sendQueue(queues = newClients)
    // Configured number of copies, one when the setting is not a number
    val copies = repository.getQueueCount().first().toIntOrNull() ?: 1

    // The queue changes printer
    if (currentPrinter != currentQueues.printer) {
        // Print on the main ThermalPrinter
        printers.firstOrNull { it.isMain }?.let { rPrinter ->
            // Printers set to a single copy ignore the configured count
            repeat(if (rPrinter.singleCopy) 1 else copies) {
                // Jobs run on the IO dispatcher and are not awaited, so reset at the end runs
                // while they may still be printing. They receive this view model, not a snapshot
                // of it.
                scope.launch(Dispatchers.IO) { ClientsPrintJob(rPrinter, printerViewModel = this@printQueueDispatch, currentPrinter) }
            }
        }

        // Print on every printer assigned to one of the pending items
        printers.forEach { iPrinter ->
            val printerDisplays = displays.toList().filter { display ->
                display.product.printers.any { it == iPrinter }
            }

            // Printers with no matching item get no job at all.
            if (printerDisplays.isNotEmpty()) {
                // Each copy is a separate coroutine, so copies of the same ticket may print in any
                // order.
                repeat(if (iPrinter.singleCopy) 1 else copies) {
                    scope.launch(Dispatchers.IO) { QueuesPrintJob(iPrinter, printerViewModel = this@printQueueDispatch, currentQueues) }
                }
            }
        }
    }

    if (addedDisplays.isNotEmpty()) {
        // Dispatch main printer receipt job
        printers.firstOrNull { it.isMain }?.let { rPrinter ->
            repeat(if (rPrinter.singleCopy) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    // These jobs get the queue as it was loaded, not the saved copy with the new
                    // items and note.
                    ReceiptDispatchJob(addedDisplays, currentQueues, printer = rPrinter)
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                addedDisplays.filter { it.product.printers.contains(iPrinter) }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.singleCopy) 1 else copies) {
                    scope.launch(Dispatchers.IO) { RetryDispatchJob(displays, currentQueues, iPrinter) }
                }
            }
        }
    }

    if (removeDisplays.isNotEmpty()) {
        // Dispatch main printer ticket job
        printers.firstOrNull { it.isMain }?.let { rPrinter ->
            repeat(if (rPrinter.singleCopy) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    PrintTicketJob(printer = rPrinter, removeDisplays, currentQueues)
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                removeDisplays.filter { it.product.printers.contains(iPrinter) }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.singleCopy) 1 else copies) {
                    scope.launch(Dispatchers.IO) {
                        PrintRetryTicketJob(
                            iPrinter,
                            displays,
                            currentQueues
                        )
                    }
                }
            }
        }
    }

    // Print the complete order when there is no stored queue
    if (allDisplays.isNotEmpty()) {
        // Dispatch main printer ticket job
        printers.firstOrNull { it.isMain }?.let { rPrinter ->
            repeat(if (rPrinter.singleCopy) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    // Only the full-order jobs receive the id returned by the save. The difference
                    // jobs above identify the order through the loaded queue.
                    PrintOrderTicketJob(printer = rPrinter, allDisplays, currentQueues, queueId)
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                allDisplays.filter { it.product.printers.contains(iPrinter) }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.singleCopy) 1 else copies) {
                    scope.launch(Dispatchers.IO) {
                        PrintOrderRetryTicketJob(
                            iPrinter,
                            displays,
                            currentQueues,
                            queueId
                        )
                    }
                }
            }
        }
    }

    // This runs right after the jobs are launched. It does not wait for printing to finish.
    reset()
}
