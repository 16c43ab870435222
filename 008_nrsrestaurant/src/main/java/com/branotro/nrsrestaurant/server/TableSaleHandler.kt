/*
 * Serves a table-sale route: it checks the `num` parameter, the session and the busy flag, then
 * queues the caller's branch and polls until that branch heads the queue. A positive `num` hands
 * the table to `loadTable`. Otherwise, under the server mutex and after the printer reports ready,
 * each open client line is sent to the device, marked closed on success, and the total is read
 * back. `server`'s queue, busy flag, mutex and readiness flows are shared with other callers.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.KtorResponse
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.data.encodeCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.connection_in_use
import nrsrestaurant.composeapp.generated.resources.unknown_error
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal

class TableSaleHandler(
    private val server: ServerInit,
) {
    suspend fun RoutingContext.request() {
        // A missing or non-integer `num` gets 400. A positive value is a table id; zero or
        // negative means the sale lines come from the request body.
        val status = call.parameters["num"]?.toIntOrNull() ?: return call.respond(
            HttpStatusCode.BadRequest,
            "Bad request"
        )
        val user = call.sessions.get<UserSession>() ?: return call.respond(
            HttpStatusCode.Forbidden, "Forbidden"
        )
        // The session user's id is the key this branch holds in the shared request queue.
        val branch = user.id

        // This check runs before the body is read, so a busy server answers 409 without consuming
        // it.
        if (server.busyState.value) {
            call.respond(
                HttpStatusCode.Conflict, getString(Res.string.connection_in_use)
            )
            return
        }

        val request = call.receive<ClientRequest>()
        val plus = request.returnList
        val clients = request.retailContent.toMutableList()
        // The branch is added only if it is absent, so a repeat request from the same branch waits
        // on the existing entry.
        if (!server.requestQueue().contains(branch)) {
            server.requestQueue().add(branch)
        }
        // Wait until this branch is at the head of the queue
        try {
            // This polls every 200 ms with no timeout, so the wait ends only when the head becomes
            // this branch or the call is cancelled.
            while (server.requestQueue().peek() != branch) {
                delay(200)
            }
        } catch (e: CancellationException) {
            // A caller that hangs up while waiting leaves the queue, so later callers are not held.
            server.requestQueue().remove(branch)
            throw e
        }

        if (status > 0) {
            // A table goes to the register as /tableStatus sends it: opened for the waiter, its
            // lines sold, closed, its totals stored (loadTable).
            val table = server.repository.tableFlowById(status).first()
            server.loadTable(this, branch, status, plus, clients, table, serverDate())
            // A table the register refused leaves the queue too, so the next waiter is not held.
            server.requestQueue().remove(branch)
            return
        }

        // The mutex serializes device commands across requests, and `printerReady().first { it }`
        // suspends until the flow emits true.
        server.mutex().withLock {
            runCatching {
                server.printerReady().first { it }
                for (index in clients.indices) {
                    val client = clients[index]
                    if (client.itemClosed.not()) {
                        val pluInfo = client.unit
                        // The branch always has `status <= 0` here. For example, id 15 without
                        // `sameVatDelivery` is sent as 2015, while id 7 with it stays 7, printed
                        // as "0007".
                        val billIndex = if (status <= 0 && !pluInfo.sameVatDelivery) {
                            pluInfo.id + 2000
                        } else {
                            pluInfo.id
                        }
                        val payload = String.format(
                            "{/S/%04d/%s/%s/", billIndex, client.price, client.quantity
                        )
                        val reply = server.sendCommand(encodeCommand(payload)) { passThroughBytes(it) }
                        // A decoded message means the device reported an error for this client
                        parseError(reply)?.let { message ->
                            clients[index] = clients[index].copy(errors = getString(message.message))
                            // Lines sent before the failing one are already marked closed, so a
                            // resubmitted list skips them.
                            call.respond(KtorResponse(items = clients.map { it.toRetailDisplay() }))
                            return@runCatching
                        }
                        server.printerReady(0L).first { it }
                        // A line is marked closed only after the device reply held no error and
                        // the printer is ready again.
                        clients[index] = clients[index].copy(itemClosed = true)
                    }
                }

                server.printerReady(0L).first { it }
                // A null amount makes `!!` throw, and `runCatching` turns that into an error
                // response.
                val amount = server.sendCommand(encodeCommand("z/5/S/")) { parseAmount(it) }!!
                if (amount <= BigDecimal.ZERO) {
                    server.printerReady(0L).first { it }
                    server.sendCommand(encodeCommand("5/1/0///")) { passThroughStatus(it) }
                    server.printerReady(0L).first { it }
                    // `remove()` drops the head, which the wait loop left as this branch.
                    server.requestQueue().remove()
                }
                call.respond(KtorResponse(amount))
            }.onFailure { error ->
                call.respond(
                    KtorResponse(error = error.localizedMessage ?: getString(Res.string.unknown_error))
                )
            }
        }
    }

    /**
     * This identity mapper makes `sendCommand` return the raw reply bytes, which `parseError` then
     * inspects.
     */
    private fun passThroughBytes(bytes: ByteArray): ByteArray = bytes

    private fun passThroughStatus(bytes: ByteArray): ByteArray = bytes

    private fun parseAmount(bytes: ByteArray): BigDecimal? {
        // The reply's first nine characters are skipped before it is split on "/". `fields[4]`
        // throws if fewer than five fields remain.
        val fields = String(bytes, commandCharset).drop(9).split("/")
        val value = fields[4].toBigDecimalOrNull() ?: return null
        // `setScale(2)` without a rounding mode pads "12.5" to 12.50, but throws
        // `ArithmeticException` for a value such as "1.234".
        return value.setScale(2)
    }
}
