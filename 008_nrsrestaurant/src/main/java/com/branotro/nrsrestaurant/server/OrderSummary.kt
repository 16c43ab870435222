package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Prints the lines just sent to the ECR for table [docNo] (the kitchen tickets of a table order):
 * [printDispatch] sends the receipt to the first selected printer, each printer the lines of its
 * PLUs, and the PLU report of the lines the ECR took. Printing runs on the server scope, so the
 * table load does not wait for the printers.
 */
internal suspend fun ServerInit.sendOrderSummary(
    userName: String,
    docNo: Int,
    room: Int,
    lines: List<RetailDisplayClient>,
    sentPlus: List<PLUTable>
) {
    printDispatch(scope, this, docNo, lines.toList(), sentPlus.toList(), userName, null, room)
}

/**
 * Sends a stored queue out (/queueSend): with [print] set it is printed (runPrinterSync: the whole
 * queue on the first selected printer, each printer its own lines); either way it then leaves the queues.
 */
internal suspend fun ServerInit.sendQueue(print: Boolean, queue: Queues, user: Users) =
    kotlinx.coroutines.coroutineScope { runPrinterSync(print, this@sendQueue, queue, user) }

/**
 * Records a finished sale (receipt [receiptNumber] closed on the ECR with "9/"): its lines are
 * printed on every printer one of the lines' PLUs is linked to, on the server scope.
 */
internal suspend fun ServerInit.saveReceipt(
    userName: String,
    table: Int,
    room: Int,
    items: List<RetailDisplay>,
    plus: List<PLUTable>,
    receiptNumber: Int
) {
    val printers = repository.observePrinters().first()
    scope.launch {
        printers.forEach { printer ->
            val own = items.filter { line -> line.unit.printers.any { it.id == printer.id } }
            if (own.isNotEmpty()) {
                ThermalPrintService.printOrder(printer, receiptNumber.toString(), own, userName)
            }
        }
    }
}
