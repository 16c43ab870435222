package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.printing.checkResponse
import com.branotro.nrsrestaurant.printing.commandCharset
import com.branotro.nrsrestaurant.printing.deviceState
import com.branotro.nrsrestaurant.printing.encodeCommand
import com.branotro.nrsrestaurant.printing.sendCommand
import io.ktor.d.k.r
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.shared.generated.resources.Res
import nrsrestaurant.shared.generated.resources.sync_error
import org.jetbrains.compose.resources.getString

internal suspend fun ServerInit.syncRetail(
    tableId: Int,
    fidoClients: List<RetailDisplayClient>,
    context: r,
) {
    // Holding the mutex keeps commands from overlapping syncs from interleaving on the device.
    mutex.withLock {
        val currentOrder = departments.first()
        runCatching {
            // Suspends until the device state flow emits true before any command is sent.
            deviceState().first { it }

            // A tableId of zero or below skips the per-client commands and sends only "+/".
            if (tableId > 0) {
                val table = tablesRepository.observeTable(tableId).first()

                for (client in fidoClients) {
                    val data = client.plu
                    // Throws if no department matches the PLU's departmentId; runCatching turns
                    // that into the failure response below.
                    val firstOrder = currentOrder.first { it.id == data.departmentId }
                    val payload = encodeCommand(
                        buildString {
                            append("3/V/")
                            append("%s/".format(data.pluCode))
                            append("%s/".format(""))
                            append("%s/".format(client.displayName))
                            append("%s/".format(client.displayText))
                            append("%d/".format(data.price))
                            append(firstOrder.code)
                            append("/")
                        }
                    )

                    checkResponse(sendCommand(payload) { it })

                    // The PLU number is zero-padded to four digits, e.g. 7 becomes "0007".
                    val actionClient = encodeCommand(
                        "{/V/%04d/%s/%s/".format(client.plu.pluNumber, client.displayName, client.displayText)
                    )
                    checkResponse(sendCommand(actionClient) { it })
                    deviceState(0L).first { it }
                }
                val actionEndSync = "z/5/c/"
                checkResponse(sendCommand(encodeCommand(actionEndSync)) { it })
                deviceState(0L).first { it }
                // The table id is zero-padded to three digits, e.g. 5 becomes "005". The reply
                // updates the table snapshot read before the loop.
                sendCommand(encodeCommand("z/5/i/%03d/".format(tableId))) {
                    parseTables(table, it)
                }.let {
                    tablesRepository.saveTable(it)
                }
            } else {
                checkResponse(sendCommand(encodeCommand("+/")) { it })
                deviceState(0L).first { it }
            }

            // Reached only when every command above succeeded, so a failed sync leaves its queue
            // entry in place.
            syncQueue.remove()
        }.onFailure {
            // Falls back to the localized sync_error text when the exception has no message.
            context.a().respondText(
                it.localizedMessage
                    ?: getString(Res.string.sync_error)
            )
        }.onSuccess {
            context.a().respond(HttpStatusCode.f())
        }
    }
}

// The response carries a 9-character header followed by '/'-separated fields.
private fun parseTables(table: Tables, value: ByteArray): Tables {
    // After dropping the header, index 0 is skipped; indices 1, 2, 4 and 5 must be integers or
    // toInt throws.
    val parts = String(value, commandCharset())
        .drop(9)
        .split("/")

    return table.copy(
        orderId = parts[1].toInt(),
        guestCount = parts[2].toInt(),
        itemCount = parts[4].toInt(),
        totalAmount = parts[5].toInt()
    )
}
