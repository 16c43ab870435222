/*
 * Saves a delivery queue, reads the printer list once, and launches print jobs as IO coroutines on
 * the caller's scope. Four cases can each add jobs: a changed client, new displays, changed
 * displays and status displays. In each case the selected printer gets one job covering the whole
 * set, and every printer whose unit routing matches gets a job for just its displays. Jobs are
 * launched but never awaited, so the function returns before any printing finishes.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun ServerInit.printDeliveryChanges(
    globalQueues: Queues,
    queue: Queues,
    retailDisplays: List<RetailDisplay>,
    retailDisplays2: List<RetailDisplay>,
    retailDisplays3: List<RetailDisplay>,
    users: Users,
    coroutineScope: CoroutineScope
) {
    // The queue is saved before anything is launched so that its returned ID can be handed to the
    // status jobs at the end.
    val queueID = repository.saveQueue(globalQueues)
    // first() takes a single snapshot of the printers flow, so printers that appear later get no
    // jobs from this call.
    val list = repository.observePrinters().first()
    // The selected printer gets the whole set; every printer then gets the displays routed to it.
    val defaultPrinter =
        list.filter { it.selected }.take(1)
    // This branch runs when the client of the saved queue differs from that of the incoming one.
    // It then prints the full delivery and reprints the displays already in globalQueues.
    if (globalQueues.client != queue.client) {
        // defaultPrinter holds at most one printer, so this loop and the ones like it launch
        // nothing when no printer is selected.
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                DeliveryPrintCoroutine(
                    thermalPrinter = printers,
                    users = users,
                    queues = globalQueues,
                    serverInit = this@printDeliveryChanges
                ).print()
            }
        }
        // A printer counts as routed when any display's unit lists it, which contains checks by
        // equality. A selected printer that is also routed gets both jobs.
        list.forEach { printers ->
            if (globalQueues.retailDisplays.filter { it.unit.printers.contains(printers) }.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    DeliveryReprintCoroutine(
                        thermalPrinter = printers,
                        users = users,
                        queues = globalQueues,
                        serverInit = this@printDeliveryChanges
                    ).print()
                }
            }
        }
    }
    if (retailDisplays.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                RetailDisplayPrintCoroutine(
                    users = users,
                    displays = retailDisplays,
                    queues = globalQueues,
                    serverInit = this@printDeliveryChanges,
                    thermalPrinter2 = printers
                ).printRetailDisplays()
            }
        }
        // Example: display A routes to P1 and display B routes to P1 and P2. P1 then gets A and B,
        // P2 gets only B, and other printers get nothing.
        list.forEach { printers ->
            val routed = retailDisplays.filter {
                it.unit.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    printNewDeliveryOrder(user = users, displays = routed, queues = globalQueues, thermalPrinter = printers)
                }
            }
        }
    }
    // Changed displays use printDeliveryOrderChange for the selected printer and the Alt variant
    // for the routed printers.
    if (retailDisplays2.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                printDeliveryOrderChange(t = printers, user = users, displays = retailDisplays2, queues = globalQueues)
            }
        }
        list.forEach { printers ->
            val routed = retailDisplays2.filter {
                it.unit.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    printDeliveryOrderChangeAlt(t = printers, user = users, displays = routed, queues = globalQueues)
                }
            }
        }
    }
    // Both status jobs receive queueID from the save above.
    if (retailDisplays3.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                // The sync object is built and then invoked directly as a function.
                DeliveryStatusSync(
                    printer = printers,
                    users = users,
                    retailDisplays = retailDisplays3,
                    queues = globalQueues,
                    serverInit = this@printDeliveryChanges,
                    index = queueID
                )()
            }
        }
        list.forEach { printers ->
            val routed = retailDisplays3.filter {
                it.unit.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    DeliveryStatusSyncAlt(
                        printer = printers,
                        users = users,
                        retailDisplays = routed,
                        queues = globalQueues,
                        serverInit = this@printDeliveryChanges,
                        index = queueID
                    )()
                }
            }
        }
    }
}
