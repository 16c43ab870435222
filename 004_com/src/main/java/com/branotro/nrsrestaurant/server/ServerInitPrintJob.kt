/*
 * Saves an order queue, books its stock changes, then starts print jobs for it. printJob stores a
 * renumbered copy of the queue and suspends through each stock update before it reads the printer
 * list and copy count once. It then goes through up to four print sections: changed queue fields,
 * negative displays, positive displays and bothDisplays. Each section sends one job to the first
 * selected printer and one to every printer that the section's display units list. All jobs are
 * launched on Dispatchers.IO as children of the receiver scope, so printJob does not wait for them
 * and they run concurrently in no fixed order.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A queues.id of 0 marks a queue that has not been saved yet; queuesState is the earlier state,
 * compared at the header check and passed to most print jobs.
 */
internal suspend fun CoroutineScope.printJob(
    init: ServerInit,
    bothDisplays: List<RetailDisplay>,
    negativeDisplays: List<RetailDisplay>,
    positiveDisplays: List<RetailDisplay>,
    queuesState: Queues,
    queues: Queues,
    users: Users,
    firestoreRepository: RestaurantRepository
) {
    // Only the saved copy gets ids from 1 to n by position, so three displays become 1, 2 and 3;
    // the print jobs below still receive the unrenumbered queues.
    val newQ = queues.copy(
        retailDisplays = queues.retailDisplays.mapIndexed { index, queue -> queue.copy(id = index + 1) }
    )

    // The returned string is only used by the bothDisplays jobs.
    val queuesString = firestoreRepository.saveQueue(newQ)

    // An existing queue only books the added and removed displays, a new one books all of its displays
    val printingLevel = if (queues.id == 0) {
        queues.retailDisplays
    } else {
        positiveDisplays
    }

    for (plu in printingLevel) {
        // Units whose stock mode is DoesNotCount are never booked.
        if (plu.unit.stockMode != StockMode.DoesNotCount) {
            firestoreRepository.decreaseAmount(plu.unit.id, plu.quantity)
        }
    }

    if (queues.id != 0) {
        for (plu in negativeDisplays) {
            if (plu.unit.stockMode != StockMode.DoesNotCount) {
                // The quantity is negated, so a removed display of quantity 2 calls decreaseAmount
                // with -2.
                firestoreRepository.decreaseAmount(plu.unit.id, -plu.quantity)
            }
        }
    }

    // first() suspends until the flow emits, then uses that single list for every section.
    val printers = firestoreRepository.printersFlow().first()
    // A stored value such as "3" gives 3 copies; a non-numeric value falls back to 1.
    val copies = firestoreRepository.observeDeliveryPrintCopies().first().toIntOrNull() ?: 1

    // Clearing retailDisplays on both sides means this runs only when some other queue field
    // differs from queuesState.
    if (queues.copy(retailDisplays = emptyList()) != queuesState.copy(retailDisplays = emptyList())) {
        //SCREEN
        printers.filter { it.selected }.firstOrNull()?.let {
            // Label printers always get a single copy.
            val newCopies = if (it.isLabel) 1 else copies
            // The launched jobs may still be running when printJob returns.
            launch(Dispatchers.IO) {
                PrintQueueLoop2(newCopies, it, users, queues, init, queuesState)
            }
        }

        //QUEUE ITEMS
        for (printer in printers) {
            // A display goes to every printer listed on its unit, so one display can print on
            // several printers.
            val printQueue = queues.retailDisplays.filter {
                printer in it.unit.printers
            }

            if (printQueue.isNotEmpty()) {
                val newCopies = if (printer.isLabel) 1 else copies
                launch(Dispatchers.IO) {
                    // Here this is the scope of the launched coroutine, not the scope printJob was
                    // called on.
                    initialSnapshotLoop(newCopies, printer, users, queues, init, queuesState, this)
                }
            }
        }
    }

    if (negativeDisplays.isNotEmpty()) {
        //NEGATIVE SCREEN
        printers.filter { it.selected }.firstOrNull()?.let {
            val newCopies = if (it.isLabel) 1 else copies
            launch(Dispatchers.IO) {
                retailDisplayPrintJob(users, negativeDisplays, queues, init, it, queuesState, newCopies)
            }
        }

        //NEGATIVE DISPLAYS
        for (printer in printers) {
            val printerNegativeDisplays = negativeDisplays.filter {
                printer in it.unit.printers
            }

            if (printerNegativeDisplays.isNotEmpty()) {
                val newCopies = if (printer.isLabel) 1 else copies
                launch(Dispatchers.IO) {
                    retailDisplayPrintJob(users, printerNegativeDisplays, queues, init, printer, queuesState, newCopies)
                }
            }
        }
    }

    if (positiveDisplays.isNotEmpty()) {

        //PRINT SCREEN
        printers.filter { it.selected }.firstOrNull()?.let {
            val newCopies = if (it.isLabel) 1 else copies
            launch(Dispatchers.IO) {
                // The value PrintQueueLoop returns is itself invoked to start the printing.
                PrintQueueLoop(newCopies, it, users, positiveDisplays, queues, init, queuesState)()
            }
        }

        //PRINT DISPLAYS
        for (printer in printers) {
            val printerDisplays = positiveDisplays.filter {
                printer in it.unit.printers
            }

            if (printerDisplays.isNotEmpty()) {
                val newCopies = if (printer.isLabel) 1 else copies
                launch(Dispatchers.IO) {
                    clientsPrintJob(newCopies, printer, users, printerDisplays, queues, init, queuesState)
                }
            }
        }
    }

    if (bothDisplays.isNotEmpty()) {

        //PRINT MASTER
        printers.filter { it.selected }.firstOrNull()?.let {
            val newCopies = if (it.isLabel) 1 else copies
            launch(Dispatchers.IO) {
                // Only this section and initialPrintLoop receive the saved queue string rather
                // than queuesState.
                printLoop(newCopies, it, users, bothDisplays, queues, init, queuesString)
            }
        }

        //PRINT DISPLAYS
        for (printer in printers) {
            val printerDisplays = bothDisplays.filter {
                printer in it.unit.printers
            }

            if (printerDisplays.isNotEmpty()) {
                val newCopies = if (printer.isLabel) 1 else copies
                launch(Dispatchers.IO) {
                    // The job is handed its own coroutine scope, in the same way as the
                    // queue-items section.
                    initialPrintLoop(newCopies, printer, users, printerDisplays, queues, init, queuesString, this)
                }
            }
        }
    }
}
