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
    val currentQueues = (if (quantity2 == -1) {
        repository.observeQueues().first()
            .firstOrNull { it.client == currentPrinter }
    } else {
        repository.getQueueCount(quantity2)
    }) ?: Queues(0, emptyList(), currentPrinter ?: ClientsPrinter(0), repository.statusFlow.value.let { it.verifiedTime ?: it.time }.toEpochMilli(), "")

    // Pending items, appended to the stored ones when the stored queue is looked up by printer
    val printDisplays = if (currentQueues.id == 0 || quantity2 != -1) {
        // When a queue is loaded by id, the pending items replace the stored ones in the saved
        // queue instead of being appended to them.
        displays.toList()
    } else {
        currentQueues.retailDisplays + displays.toList()
    }

    // Aggregate stored items by category, summing quantities and costs
    val currentQueueGrouped = currentQueues.retailDisplays.groupBy { it.toDistinct() }
        .mapValues { (_, displays) ->
            displays.first().copy(
                quantity = displays.sumOf { it.quantity },
                totalPrice = displays.sumOf { it.totalPrice }
            )
        }

    // Same aggregation for the pending items
    val pendingDisplaysGrouped = printDisplays.groupBy { it.toDistinct() }
        .mapValues { (_, displays) ->
            displays.first().copy(
                quantity = displays.sumOf { it.quantity },
                totalPrice = displays.sumOf { it.totalPrice }
            )
        }

    // Stored items missing from the pending ones, or with a larger stored quantity
    val addedDisplays = if (currentQueues.id != 0) {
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
    val removeDisplays = if (currentQueues.id != 0) {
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
    val allDisplays = if (currentQueues.id != 0) emptyList() else displays.toList()

    // Build updated Queues object with pending displays, printer, first tag, payment types and search text
    val newClients = currentQueues.copy(
        retailDisplays = printDisplays,
        client = currentPrinter ?: currentQueues.client,
        paymentMethod = paymentTypes.toList(),
        comment = searchText2.value
    )

    // Save the queue before printing
    val queueId = repository.saveQueue(queue = newClients)
    // Configured number of copies, one when the setting is not a number
    val copies = repository.observeDeliveryPrintCopies().first().toIntOrNull() ?: 1

    // The queue changes printer
    if (currentPrinter != currentQueues.client) {
        // Print on the main ThermalPrinter
        printers.firstOrNull { it.selected }?.let { rPrinter ->
            // Printers set to a single copy ignore the configured count
            repeat(if (rPrinter.isLabel) 1 else copies) {
                // Jobs run on the IO dispatcher and are not awaited, so reset at the end runs
                // while they may still be printing. They receive this view model, not a snapshot
                // of it.
                scope.launch(Dispatchers.IO) { ClientsPrintJob(rPrinter, this@printQueueDispatch, currentPrinter ?: currentQueues.client).run() }
            }
        }

        // Print on every printer assigned to one of the pending items
        printers.forEach { iPrinter ->
            val printerDisplays = displays.toList().filter { display ->
                display.unit.printers.any { it.id == iPrinter.id }
            }

            // Printers with no matching item get no job at all.
            if (printerDisplays.isNotEmpty()) {
                // Each copy is a separate coroutine, so copies of the same ticket may print in any
                // order.
                repeat(if (iPrinter.isLabel) 1 else copies) {
                    scope.launch(Dispatchers.IO) { QueuesPrintJob(iPrinter, this@printQueueDispatch, currentQueues).run() }
                }
            }
        }
    }

    if (addedDisplays.isNotEmpty()) {
        // Dispatch main printer receipt job
        printers.firstOrNull { it.selected }?.let { rPrinter ->
            repeat(if (rPrinter.isLabel) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    // These jobs get the queue as it was loaded, not the saved copy with the new
                    // items and note.
                    PrintReceiptJob(this@printQueueDispatch, addedDisplays, currentQueues, rPrinter).execute()
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                addedDisplays.filter { line -> line.unit.printers.any { it.id == iPrinter.id } }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.isLabel) 1 else copies) {
                    scope.launch(Dispatchers.IO) { RetryPrintReceiptJob(this@printQueueDispatch, displays, currentQueues, iPrinter).execute() }
                }
            }
        }
    }

    if (removeDisplays.isNotEmpty()) {
        // Dispatch main printer ticket job
        printers.firstOrNull { it.selected }?.let { rPrinter ->
            repeat(if (rPrinter.isLabel) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    DisplayPrintJob(removeDisplays, currentQueues, this@printQueueDispatch, rPrinter, "").run()
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                removeDisplays.filter { line -> line.unit.printers.any { it.id == iPrinter.id } }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.isLabel) 1 else copies) {
                    scope.launch(Dispatchers.IO) {
                        DisplayPrintJob(
                            displays,
                            currentQueues,
                            this@printQueueDispatch,
                            iPrinter,
                            ""
                        ).run()
                    }
                }
            }
        }
    }

    // Print the complete order when there is no stored queue
    if (allDisplays.isNotEmpty()) {
        // Dispatch main printer ticket job
        printers.firstOrNull { it.selected }?.let { rPrinter ->
            repeat(if (rPrinter.isLabel) 1 else copies) {
                scope.launch(Dispatchers.IO) {
                    // Only the full-order jobs receive the id returned by the save. The difference
                    // jobs above identify the order through the loaded queue.
                    PrintJobLambda(rPrinter, allDisplays, currentQueues, this@printQueueDispatch, queueId)
                }
            }
        }

        // Route the items to their assigned printers
        printers.forEach { iPrinter ->
            val displays =
                allDisplays.filter { line -> line.unit.printers.any { it.id == iPrinter.id } }

            if (displays.isNotEmpty()) {
                repeat(if (iPrinter.isLabel) 1 else copies) {
                    scope.launch(Dispatchers.IO) {
                        PrintJobLambda(
                            iPrinter,
                            displays,
                            currentQueues,
                            this@printQueueDispatch,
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
