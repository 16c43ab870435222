package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.printing.commandCharset
import com.branotro.nrsrestaurant.printing.encodeCommand
import com.branotro.nrsrestaurant.printing.parseError
import com.branotro.nrsrestaurant.printing.printerReady
import com.branotro.nrsrestaurant.printing.sendCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.Res
import restaurant.app.generated.resources.request_failed

private suspend fun ServerInit.loadTable(
    call: RoutingContext,
    tableNumber: Int,
    docNo: Int,
    plus: List<PLUTable>,
    attalcart: MutableList<RetailDisplayClient>,
    tablesmodel: Tables,
    dateServer: String
) {
    coroutineScope {
        // Holding tableMutex keeps tableRoom and sentPlus from being changed by another load while
        // this printer sequence runs.
        tableMutex.withLock {
            // A missing or non-numeric tableRoom becomes 0, which prints the all-tables room text.
            tableRoom = call.call.e().b("tableRoom")?.toIntOrNull() ?: 0
            sentPlus.clear()
            val departmentList = departments.first()
            runCatching {
                // The first and last readiness waits use the default argument; the waits between
                // commands pass 0L.
                printerReady().first { it }
                val loginResponse = sendCommand(encodeCommand("1/%d/".format(tableNumber))) { it }
                parseError(loginResponse)?.let { throw Exception(getString(it.message)) }
                printerReady(0L).first { it }
                val docResponse = sendCommand(encodeCommand("z/5/o/%03d/".format(docNo))) { it }
                parseError(docResponse)?.let { throw Exception(getString(it.message)) }
                // Keeps PLUs that need no sending and those the printer rejected; accepted ones go to sentPlus.
                val pendingPlus = plus.mapNotNull { p ->
                    printerReady(0L).first { it }
                    if (!p.isClient) {
                        p
                    } else {
                        // Round-tripping the name through commandCharset leaves only characters
                        // the printer charset can encode; any others are removed before the name
                        // is cut to 20 characters.
                        val allowed = String(p.pluName.toByteArray(commandCharset), commandCharset).toSet()
                        val name = p.pluName.filter { c -> c in allowed }.trim().replace("\\s+".toRegex(), " ")
                        val command = "3/v/%s/%s/%s/%s/%d/%s".format(
                            name.take(20),
                            "",
                            p.idd,
                            p.barcode,
                            p.price,
                            departmentList.first { dept -> dept.id == p.departmentId }.name
                        )
                        val response = sendCommand(encodeCommand(command)) { it }
                        val error = parseError(response)
                        if (error == null) {
                            sentPlus.add(p)
                        }
                        // A PLU the printer rejected is kept with isClient false, so a later load
                        // keeps it in the file without sending it again; accepted ones are dropped
                        // here and tracked in sentPlus.
                        if (error != null) p.copy(isClient = false) else null
                    }
                }
                val count = attalcart.size
                for (index in 0 until count) {
                    val ins = attalcart[index]
                    val plu = ins.plu
                    printerReady(0L).first { it }
                    val response = sendCommand(
                        encodeCommand("{/S/%04d/%s/%s/".format(plu.pluCode, ins.text, ins.extraText))
                    ) { it }
                    val error = parseError(response)
                    if (error != null) {
                        attalcart[index] = attalcart[index].copy(plus = getString(error.message))
                        call.call.respond<List<RetailDisplayClient>>(attalcart)
                        // Stops at the first rejected cart line: the whole cart goes back with
                        // that line's error in plus and the earlier lines marked isSent, and the
                        // table is neither closed nor written to file.
                        return@withLock
                    }
                    attalcart[index] = attalcart[index].copy(isSent = true)
                }
                printerReady(0L).first { it }
                val roomText = if (tableRoom == 0) {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : \u03a3\u03a5\u039d\u039f\u039b\u039f \u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399\u03a9\u039d"
                } else {
                    val category = tableCategories.first().firstOrNull { it.id == tableRoom }
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : ${category?.name}"
                }
                val tableText = if (tablesmodel.tableName.isNotBlank()) {
                    "\u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399 : " + tablesmodel.tableName
                } else {
                    ""
                }
                sendCommand(encodeCommand("j/%s/%s/%s/".format(roomText, tableText, dateServer))) { it }
                val user = repository.getUser(tableNumber)
                sendOrderSummary(user?.name ?: "", docNo, tableRoom, attalcart, sentPlus)
                val clientPlus = attalcart.map { it.pluTable }
                printerReady().first { it }
                val closeResponse = sendCommand(encodeCommand("z/5/c/")) { it }
                parseError(closeResponse)?.let { throw Exception(getString(it.message)) }
                // The client gets an empty list once the document is closed, so the info query
                // below and the file write happen after the response has already gone out.
                call.call.respond(emptyList<RetailDisplayClient>())
                printerReady(0L).first { it }
                val table = sendCommand(encodeCommand("z/5/i/%03d/".format(docNo))) { bytes ->
                    val parts = String(bytes, commandCharset).drop(9).split("/")
                    tablesmodel.copy(
                        orderNo = parts[1].toInt(),
                        covers = parts[2].toInt(),
                        items = parts[4].toInt(),
                        total = parts[5].toInt()
                    )
                }
                // The stored PLU list is the pending ones followed by the PLU of every cart line.
                repository.writeTablesToFile(table.copy(pLUPrinterList = pendingPlus + clientPlus))
                // The queued request is removed only after a full success; an exception or an
                // early return leaves it in the queue.
                requestQueue.remove()
            }.exceptionOrNull()?.let { error ->
                call.call.respondText(
                    error.localizedMessage ?: getString(Res.string.request_failed),
                    status = HttpStatusCode.b()
                )
            }
        }
    }
}
