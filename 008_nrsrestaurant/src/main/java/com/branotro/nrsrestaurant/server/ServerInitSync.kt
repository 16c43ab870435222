/*
 * Pushes a table's line items to the printer with encoded commands and answers the HTTP call with
 * the result. For a positive tableId it sends an item record and a quantity/price action per
 * client, closes the sync, then reads the table's totals back and saves them; otherwise it sends
 * only "+/". printerReady gates the steps.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.data.encodeCommand
import io.ktor.server.routing.RoutingContext
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sync_error
import org.jetbrains.compose.resources.getString

internal suspend fun ServerInit.syncRetail(
    tableId: Int,
    fidoClients: List<RetailDisplayClient>,
    context: RoutingContext,
) {
    // Holding the lock keeps one request's command sequence from interleaving with another caller
    // that takes the same mutex.
    mutex.withLock {
        // A single snapshot of departments serves every client; if a unit's department is absent,
        // first throws and the caller gets the error text.
        val currentOrder = departments.first()
        runCatching {
            printerReady().first { it }

            if (tableId > 0) {
                val table = repository.tableFlowById(tableId).first()

                for (client in fidoClients) {
                    val data = client.unit
                    val firstOrder = currentOrder.first { it.id == data.department }
                    val payload = encodeCommand(
                        buildString {
                            append("3/V/")
                            append("%s/".format(data.id))
                            // Formatting an empty string writes an empty field, so the record
                            // holds "//" here.
                            append("%s/".format(""))
                            append("%s/".format(data.description))
                            append("%s/".format(client.comments ?: ""))
                            append("%s/".format(client.price))
                            append(firstOrder.id)
                            append("/")
                        }
                    )

                    checkResponse(sendCommand(payload) { it })

                    val actionClient = encodeCommand(
                        "{/V/%04d/%s/%s/".format(data.id, client.quantity, client.price)
                    )
                    checkResponse(sendCommand(actionClient) { it })
                    printerReady(0L).first { it }
                }
                val actionEndSync = "z/5/c/"
                checkResponse(sendCommand(encodeCommand(actionEndSync)) { it })
                printerReady(0L).first { it }
                // %03d pads the table id, so table 7 sends "z/5/i/007/", and the reply is parsed
                // into the saved table rather than checked.
                sendCommand(encodeCommand("z/5/i/%03d/".format(tableId))) {
                    parseTables(table, it)
                }.let {
                    repository.saveTable(it)
                }
            } else {
                checkResponse(sendCommand(encodeCommand("+/")) { it })
                printerReady(0L).first { it }
            }

            // Reached only when every command succeeded, so a failed sync leaves its queue entry
            // in place.
            syncQueue.remove()
        }.onFailure {
            context.call.respondText(
                it.localizedMessage
                    ?: getString(Res.string.sync_error)
            )
        }.onSuccess {
            context.call.respond(HttpStatusCode.OK)
        }
    }
}

// The response carries a 9-character header followed by '/'-separated fields.
private fun parseTables(table: Tables, value: ByteArray): Tables {
    val parts = String(value, commandCharset)
        .drop(9)
        .split("/")

    return table.copy(
        cashier = parts[1].toInt(),
        openOrders = parts[2].toInt(),
        transactions = parts[4].toInt(),
        voids = parts[5].toInt()
    )
}
