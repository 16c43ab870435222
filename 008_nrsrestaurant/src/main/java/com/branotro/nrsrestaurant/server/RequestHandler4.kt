package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.KtorResponse
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.printing.charset
import com.branotro.nrsrestaurant.printing.decodeMessage
import com.branotro.nrsrestaurant.printing.encode
import com.branotro.nrsrestaurant.printing.printerReady
import com.branotro.nrsrestaurant.printing.sendTo
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.connection_in_use
import nrsrestaurant.composeapp.generated.resources.unknown_error
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal

class RequestHandler4(
    private val server: ServerInit,
) {
    suspend fun RoutingContext.request() {
        val status = call.parameters["num"]?.toIntOrNull() ?: return call.respond(
            HttpStatusCode.BadRequest,
            "Bad request"
        )
        val user = call.sessions.get<UserSession>() ?: return call.respond(
            HttpStatusCode.Forbidden, "Forbidden"
        )
        val branch = user.branch

        if (server.config().isConnected) {
            call.respond(
                HttpStatusCode.d, getString(Res.string.connection_in_use)
            )
            return
        }

        val request = call.receive<ClientRequest>()
        val plus = request.plus
        val clients = request.clients
        if (!server.requestQueue().contains(branch)) {
            server.requestQueue().add(branch)
        }
        // Wait until this branch is at the head of the queue
        while (server.requestQueue().peek() != branch) {
            delay(200)
        }

        server.mutex().withLock {
            runCatching {
                server.printerReady().first { it }
                for (index in clients.indices) {
                    val client = clients[index]
                    if (client.isEmpty().not()) {
                        val pluInfo = client.pluItem()
                        val billIndex = if (status <= 0 && !pluInfo.isReady()) {
                            pluInfo.count() + 2000
                        } else {
                            pluInfo.count()
                        }
                        val payload = String.format(
                            "{/S/%04d/%s/%s/", billIndex, client.name(), client.code()
                        )
                        val reply = server.sendTo(encode(payload)) { passThroughBytes(it) }
                        // A decoded message means the device reported an error for this client
                        decodeMessage(reply)?.let { message ->
                            clients[index] = clients[index].copy(errorMessage = getString(message.resource))
                            call.respond(KtorResponse(clients = clients.map { it.summary() }))
                            return@runCatching
                        }
                        server.printerReady(0L).first { it }
                        clients[index] = clients[index].copy(printed = true)
                    }
                }

                if (status > 0) {
                    val table = server.config().tableFlow(status).first()
                    server.recordOrder(
                        server.config().findUser(branch)?.name ?: "",
                        status,
                        server.orderState(),
                        clients,
                        server.excludedPlus(),
                    )
                    val pluTables = clients.map { it.toPluTable() }
                    decodeMessage(server.sendTo(encode("z/5/c/")) { passThroughClients(it) })
                    call.respond(KtorResponse())
                    server.printerReady(0L).first { it }
                    val updated = server.sendTo(encode(String.format("z/5/i/%03d/", status))) {
                        parseTables(table, it)
                    }
                    server.printerReady(0L).first { it }
                    server.requestQueue().remove()
                    server.config().updateTable(
                        updated.copy(pluList = plus.filter { it !in server.excludedPlus() } + pluTables)
                    )
                } else {
                    server.printerReady(0L).first { it }
                    val amount = server.sendTo(encode("z/5/S/")) { parseAmount(it) }!!
                    if (amount <= BigDecimal.ZERO) {
                        server.printerReady(0L).first { it }
                        server.sendTo(encode("5/1/0///")) { passThroughStatus(it) }
                        server.printerReady(0L).first { it }
                        server.requestQueue().remove()
                    }
                    call.respond(KtorResponse(amount))
                }
            }.onFailure { error ->
                call.respond(
                    KtorResponse(message = error.localizedMessage ?: getString(Res.string.unknown_error))
                )
            }
        }
    }

    private fun passThroughBytes(bytes: ByteArray): ByteArray = bytes

    private fun passThroughClients(bytes: ByteArray): ByteArray = bytes

    private fun passThroughStatus(bytes: ByteArray): ByteArray = bytes

    private fun parseAmount(bytes: ByteArray): BigDecimal? {
        val fields = String(bytes, charset()).drop(9).split("/")
        val value = fields[4].toBigDecimalOrNull() ?: return null
        return value.setScale(2)
    }

    private fun parseTables(base: Tables, bytes: ByteArray): Tables {
        val fields = String(bytes, charset()).drop(9).split("/")
        return base.copy(
            number = fields[1].toInt(),
            seats = fields[2].toInt(),
            capacity = fields[4].toInt(),
            tableCount = fields[5].toInt(),
        )
    }
}
