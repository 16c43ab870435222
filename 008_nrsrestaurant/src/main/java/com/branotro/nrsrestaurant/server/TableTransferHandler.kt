/*
 * Handles a table-transfer request. It validates the "from" and "to" IDs, then rejects the call
 * during maintenance or when there is no session. It reads both tables once and picks an owner ID
 * for each. It then waits for this user's turn in the server's shared request queue before passing
 * everything to transferTable on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maintenance_message
import org.jetbrains.compose.resources.getString

internal class TableTransferHandler(
    private val server: ServerInit
) {
    /**
     * Handles incoming requests that specify a source and target table ID.
     */
    @Suppress("LocalVariableName")
    suspend fun handle(callContext: RoutingContext) {
        val suggestedTableIdA: Int
        val suggestedTableIdB: Int
        callContext.call.parameters.run {
            // A missing or non-numeric value ends the call with 400, so later checks only ever see
            // two valid integer IDs.
            suggestedTableIdA = get("from")?.toIntOrNull()
                ?: return callContext.call.respond(
                    HttpStatusCode.BadRequest,
                    "Bad request"
                )
            suggestedTableIdB = get("to")?.toIntOrNull()
                ?: return callContext.call.respond(
                    HttpStatusCode.BadRequest,
                    "Bad request"
                )
        }

        // Server is under maintenance
        if (server.busyState.value)
            // Maintenance is checked before the session, so a caller without a session still gets
            // 409 while busyState is true.
            return callContext.call.respond(
                HttpStatusCode.Conflict,
                getString(Res.string.maintenance_message)
            )

        // Forbidden
        val userId = callContext.call.sessions.get<UserSession>()?.id
            ?: return callContext.call.respond(
                HttpStatusCode.Forbidden,
                "Forbidden"
            )

        // Actual functionality
        val tableA = server.repository.tableFlowById(suggestedTableIdA).first()
        // first() takes a single snapshot of each table, which is not re-read after the wait in
        // the queue.
        val tableB = server.repository.tableFlowById(suggestedTableIdB).first()

        val autoMode = server.tableWaiterEnabled.first()
        // With tableWaiterEnabled true and a non-null cashier, that cashier is used; otherwise the
        // session user is used.
        var refTableAId = if (autoMode) tableA.cashier else null
        if (refTableAId == null)
            refTableAId = userId

        val autoMode2 = server.tableWaiterEnabled.first()
        var refTableBId = if (autoMode2) tableB.cashier else null
        if (refTableBId == null)
            refTableBId = userId

        // Wait until this user's request is at the head of the queue
        if (!server.requestQueue.contains(userId))
            // A user who is already queued is not added a second time.
            server.requestQueue.add(userId)
        // Polls every 200 ms, and only moves on once userId is at the head of the queue.
        while (server.requestQueue.peek() != userId)
            delay(200L)
        // The arguments are passed as owner and table pairs, with each table's ID placed after the
        // other table.
        withContext(Dispatchers.IO) {
            // Request queued for execution
            server.transferTable(
                callContext,
                refTableAId,
                tableA,
                refTableBId,
                suggestedTableIdB,
                tableB,
                suggestedTableIdA
            )
        }
    }
}
