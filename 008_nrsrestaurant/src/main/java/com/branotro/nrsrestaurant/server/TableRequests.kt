package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.data.encodeCommand
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.request_failed
import nrsrestaurant.composeapp.generated.resources.maintenance_message
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.getString
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The date printed in the ECR header of a table, Athens local time, e.g. "05/03/2024 14:30". */
internal fun serverDate(): String =
    DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(ZonedDateTime.now(ZoneId.of("Europe/Athens")))

/**
 * Sends a table's order to the ECR once the caller is at the head of [ServerInit.requestQueue]: the
 * body holds the table's PLU lines and the new cart lines; [loadTable] opens the table for
 * [waiterId], sends the lines, prints them and closes the table, answering with the lines the ECR
 * refused. [vatNumber] is not part of the table load.
 */
internal suspend fun ServerInit.processTableRequest(
    context: RoutingContext,
    table: Tables,
    waiterId: Int,
    vatNumber: String?
) {
    val request = context.call.receive<ClientRequest>()
    loadTable(
        context,
        waiterId,
        table.id,
        request.returnList,
        request.retailContent.toMutableList(),
        table,
        serverDate()
    )
}

/** The totals of a table in a `z/5/i/` reply: fields after a 9-character header, split by '/'. */
internal fun parseTableInfo(table: Tables, bytes: ByteArray): Tables {
    val parts = String(bytes, commandCharset).drop(9).split("/")
    return table.copy(
        cashier = parts[1].toInt(),
        openOrders = parts[2].toInt(),
        transactions = parts[4].toInt(),
        voids = parts[5].toInt()
    )
}

/**
 * Moves table [fromId] to table [toId] on the ECR through [TableTransferJob]: the request body lists the
 * indices of the lines to move (none: the whole table); the source is opened as waiter [userA],
 * the target as waiter [userB]. TableTransferJob answers and takes the caller out of
 * [ServerInit.requestQueue].
 */
internal suspend fun ServerInit.transferTable(
    call: RoutingContext,
    userA: Int,
    tableA: Tables,
    userB: Int,
    toId: Int,
    tableB: Tables,
    fromId: Int
) {
    TableTransferJob(this, call, userA, tableA, userB, toId, tableB, fromId).run()
}

/**
 * Loads table [number] to the ECR for the caller of [scope] with the lines of [payload] (see
 * [loadTable]); the caller waited its turn in [ServerInit.requestQueue].
 */
internal suspend fun syncWithServer(server: ServerInit, number: Int, payload: ClientRequest, scope: RoutingContext) {
    val table = server.repository.tableFlowById(number).first()
    val waiter = scope.call.sessions.get<UserSession>()?.id ?: 0
    server.loadTable(scope, waiter, number, payload.returnList, payload.retailContent.toMutableList(), table, serverDate())
}

/**
 * Loads table [tableNumber] to the ECR for waiter [waiterId] with the table's PLU lines [plus] and
 * the new cart lines [cart] (see [loadTable]). [addressedTo] names the table's own waiter when the
 * request came from another user.
 */
internal suspend fun buildTableResponse(
    server: ServerInit,
    call: RoutingContext,
    waiterId: Int,
    tableNumber: Int,
    plus: List<PLUTable>,
    cart: List<RetailDisplayClient>,
    table: Tables,
    addressedTo: String
) {
    server.loadTable(call, waiterId, tableNumber, plus, cart.toMutableList(), table, serverDate())
}

/**
 * The table call of a waiter whose turn came in [ServerInit.requestQueue]: loads table [number] to
 * the ECR for [waiterId] with the lines of the request body (see [processTableRequest]).
 * [userName] names the table's own waiter when another user sent the request.
 */
internal suspend fun ServerInit.handleTableCall(
    context: RoutingContext,
    waiterId: Int,
    vatNumber: String?,
    number: Int,
    table: Tables,
    userName: String
) {
    processTableRequest(context, table, waiterId, vatNumber)
}

/**
 * Prints the ticket of a table move: each printer gets the moved lines of its PLUs ([mode] Partial)
 * or the move header alone (Whole), with the waiter and "from → to".
 */
internal suspend fun ServerInit.notifyTransfer(
    from: Tables,
    to: Tables,
    moved: List<PLUTable>,
    mode: ITMOnlineConfirmation,
    fromId: Int,
    toId: Int
) = printTableZ(from, to, moved, mode, fromId, toId)

/**
 * Pays the picked lines of table "num" (body: their indices) through [PartialPaymentJob]: 400 without
 * a number, 403 without a session, 409 while the server is busy; the caller waits its turn in
 * [ServerInit.requestQueue]. "vatNumber" goes with the receipt.
 */
internal suspend fun ServerInit.partialPayment(context: RoutingContext) {
    val number = context.call.parameters["num"]?.toIntOrNull()
        ?: return context.call.respond(HttpStatusCode.BadRequest, "Bad request")
    val session = context.call.sessions.get<UserSession>()
        ?: return context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
    if (busyState.value) {
        return context.call.respond(HttpStatusCode.Conflict, getString(Res.string.maintenance_message))
    }
    val table = repository.tableFlowById(number).first()
    val waiter = if (tableWaiterEnabled.first()) table.cashier ?: session.id else session.id
    val vatNumber = context.call.parameters["vatNumber"]?.takeIf { it != "null" && it.isNotEmpty() }
    if (!requestQueue.contains(session.id)) requestQueue.add(session.id)
    while (requestQueue.peek() != session.id) delay(200)
    PartialPaymentJob(this, context, table, waiter, vatNumber)(scope)
}
