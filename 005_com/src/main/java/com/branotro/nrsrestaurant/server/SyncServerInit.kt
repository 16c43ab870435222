package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Saves the queue, then starts one IO job per printer and batch; it returns once the jobs are
 * launched, without waiting for any print to finish.
 */
suspend fun ServerInit.syncServerInit(
    globalQueues: Queues,
    queue: Queues,
    retailDisplays: List<RetailDisplay>,
    retailDisplays2: List<RetailDisplay>,
    retailDisplays3: List<RetailDisplay>,
    users: Users,
    coroutineScope: CoroutineScope
) {
    // The returned ID is passed only to the retailDisplays3 jobs, so the save has to finish before
    // those launch.
    val queueID = repository.saveQueues(globalQueues)
    // Takes a single snapshot of the printer flow, so printers added or deselected later are not
    // seen by this call.
    val list = repository.thermalPrinters().first()
    // The selected printer gets the whole set; every printer then gets the displays routed to it.
    val defaultPrinter =
        list.filter { it.isSelected == true }.take(1)
    // The delivery print and reprint run only when the client differs between the two queues.
    if (globalQueues.client != queue.client) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                DeliveryPrintCoroutine(
                    printersDH = printers,
                    users = users,
                    globalQueuesMainVM = globalQueues,
                    serverInit = this@syncServerInit
                ).invoke(this)
            }
        }
        list.forEach { printers ->
            if (globalQueues.retailDisplays.filter { it.item.printers.contains(printers) }.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    DeliveryReprintCoroutine(
                        printersDH = printers,
                        users = users,
                        globalQueuesMainVM = globalQueues,
                        serverInit = this@syncServerInit
                    ).invoke(this)
                }
            }
        }
    }
    // An empty batch launches nothing, not even on the default printer.
    if (retailDisplays.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                RetailDisplayPrintCoroutine(
                    users = users,
                    retailDisplays = retailDisplays,
                    globalQueuesMainVM = globalQueues,
                    printersDH = printers,
                    serverInit = this@syncServerInit
                ).invoke(this)
            }
        }
        list.forEach { printers ->
            val routed = retailDisplays.filter {
                it.item.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    ServerInitPrintOrderF(
                        users = users,
                        retailDisplays = routed,
                        globalQueuesMainVM = globalQueues,
                        printersDH = printers,
                        serverInit = this@syncServerInit
                    ).invoke(this)
                }
            }
        }
    }
    if (retailDisplays2.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                ServerInitPrintOrderG(
                    printersDH = printers,
                    retailDisplays = retailDisplays2,
                    users = users,
                    globalQueuesMainVM = globalQueues,
                    serverInit = this@syncServerInit
                ).invoke(this)
            }
        }
        list.forEach { printers ->
            val routed = retailDisplays2.filter {
                it.item.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    ServerInitPrintOrderH(
                        printersDH = printers,
                        users = users,
                        globalQueuesMainVM = globalQueues,
                        serverInit = this@syncServerInit,
                        retailDisplays = routed
                    ).invoke(this)
                }
            }
        }
    }
    // This is the only batch whose jobs receive queueID.
    if (retailDisplays3.isNotEmpty()) {
        defaultPrinter.forEach { printers ->
            coroutineScope.launch(Dispatchers.IO) {
                DeliveryStatusSync(
                    users = users,
                    printersDH = printers,
                    globalQueuesMainVM = globalQueues,
                    serverInit = this@syncServerInit,
                    queueID = queueID,
                    retailDisplays = retailDisplays3
                ).invoke(this)
            }
        }
        list.forEach { printers ->
            val routed = retailDisplays3.filter {
                it.item.printers.contains(printers)
            }
            if (routed.isNotEmpty()) {
                coroutineScope.launch(Dispatchers.IO) {
                    DeliveryStatusSyncAlt(
                        printersDH = printers,
                        users = users,
                        globalQueuesMainVM = globalQueues,
                        serverInit = this@syncServerInit,
                        queueID = queueID,
                        retailDisplays = routed
                    ).invoke(this)
                }
            }
        }
    }
}
