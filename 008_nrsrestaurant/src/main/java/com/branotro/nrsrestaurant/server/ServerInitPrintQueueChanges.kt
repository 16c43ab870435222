/*
 * Saves the queue, reads the printer list and copy-count setting once, then launches print jobs as
 * IO coroutines in the caller's scope without waiting for them. Four independent checks decide
 * what prints: a queue change outside its retail display lines, and each of the three display
 * lists being non-empty. Each check sends jobs to the first selected printer and to every printer
 * named by an affected line's unit. Label printers get one copy per job, others the configured
 * count.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.printQueueChanges(
    server: ServerInit,
    queues: Queues,
    otherQueues: Queues,
    firstDisplays: List<RetailDisplay>,
    secondDisplays: List<RetailDisplay>,
    thirdDisplays: List<RetailDisplay>,
    users: Users
) {

    // Saving happens before any job starts; the returned id reaches only the third-display jobs.
    val idGenerated = server.repository.saveQueue(queues)

    //Printer configuration
    val kp = server.repository.observePrinters().first()
    // first() suspends until each flow emits and keeps that value, so later setting changes don't
    // reach these jobs.
    val cp = server.repository.observeDeliveryPrintCopies().first()

    // number of copies per print, 1 when the setting is not a number
    val cpI = cp.toIntOrNull() ?: 1

    // Emptying retailDisplays on both copies compares the queues on everything else, so edits
    // touching only display lines skip this block.
    if (queues.copy(retailDisplays = emptyList()) != otherQueues.copy(retailDisplays = emptyList())) {
        val print = kp.find{ it.selected }
        if (print != null) {
            // Setting "3" gives three launches on a non-label printer and one on a label printer;
            // "0" or a negative number makes the range empty, so nothing prints.
            for (i in 1..(if(print.isLabel) 1 else cpI)){
                launch(Dispatchers.IO) {ServerInitTicketPrintLambda(print,users,queues,server)(this)}
            }
        }
        // A printer can get jobs here and also as the selected printer; the filter only decides
        // whether it gets any, since the job receives the whole queue.
        kp.forEach { paj ->
            val candidates = queues.retailDisplays.filter{ line -> line.unit.printers.any { it.id == paj.id } }
            if (candidates.isNotEmpty()){
                for (i in 1..(if(paj.isLabel) 1 else cpI)){
                    launch(Dispatchers.IO) {ServerInitQueuePrintLambda(paj,users,queues,server)(this)}
                }
            }
        }
    }

    if (firstDisplays.isNotEmpty()) {
        val print = kp.find{ it.selected }
        if (print != null) {
            for (i in 1..(if(print.isLabel) 1 else cpI)){
                launch(Dispatchers.IO) {ServerInitDisplayPrintLambda(users,firstDisplays,queues,server,print)(this)}
            }
        }
        kp.forEach { paj ->
            val candidates = firstDisplays.filter{ line -> line.unit.printers.any { it.id == paj.id } }
            if (candidates.isNotEmpty()){
                for (i in 1..(if(paj.isLabel) 1 else cpI)){
                    // Unlike the selected printer's job, this one receives only the lines routed
                    // to this printer.
                    launch(Dispatchers.IO) {StartupPrintJob(users, candidates, queues, server, paj).run()}
                }
            }
        }
    }

    if (secondDisplays.isNotEmpty()) {
        val print = kp.find{ it.selected }
        if (print != null) {
            for (i in 1..(if(print.isLabel) 1 else cpI)){
                launch(Dispatchers.IO) {StartupPrintJobRetry(print, users,secondDisplays,queues,server).run()}
            }
        }

        kp.forEach { paj ->
            val candidatesR = secondDisplays.filter{ line -> line.unit.printers.any { it.id == paj.id } }
            if (candidatesR.isNotEmpty()){
                for (i in 1..(if(paj.isLabel) 1 else cpI)){
                    launch(Dispatchers.IO) {StartupPrintJobAlt(paj,users,candidatesR,queues,server).run()}
                }
            }
        }
    }

    if (thirdDisplays.isNotEmpty()) {
        val print = kp.find{ it.selected }
        if (print != null) {
            for (i in 1..(if(print.isLabel) 1 else cpI)){
                launch(Dispatchers.IO) {server.printFlow(print,users, thirdDisplays, queues,idGenerated)(this)}
            }
        }

        kp.forEach { pak ->
            val candidatesS = thirdDisplays.filter{ line -> line.unit.printers.any { it.id == pak.id } }
            if (candidatesS.isNotEmpty()){
                for (i in 1..(if(pak.isLabel) 1 else cpI)){
                    launch(Dispatchers.IO) {server.printFlowAlt(pak,users,candidatesS,queues,idGenerated)(this)}
                }
            }
        }
    }
}
