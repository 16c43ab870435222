/*
 * Handles a Ktor request that submits line items for one table. It reads the table number from the
 * "num" parameter, loads that table, requires a UserSession, refuses while the owner's lock is
 * set, and parses a ClientRequest. Callers are serialized through the owner's shared pendingIds
 * queue, with each waiting in 200 ms polls until its user id is at the head. The items, table
 * number, loaded table and call context then go to an OrderSyncJob on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.orderingBlockedMessage
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.RoutingContext
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

internal class ItemRouteHandler(private val owner: SyncManager)
    : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        // Table number from the "num" parameter
        val tableNum = context.call.parameters["num"]
            ?.toIntOrNull()
            ?: run {
                // A missing or non-numeric value, such as "num=abc", ends here with a 400
                // response.
                context.call.response.status(HttpStatusCode.BadRequest)
                context.call.respond(
                    "Bad request"
                )
                return
            }

        // Load the table
        val currentTable = owner.repository.getTableFlow(tableNum).first()
        // Retrieve the session stored on the call
        val session = context.call.sessions.get<UserSession>() ?: run {
            context.call.response.status(HttpStatusCode.Forbidden)
            context.call.respond(
                "Forbidden"
            )
            return
        }

        val userId = session.id

        // Abort if operations are blocked
        if (owner.isLocked.value) {
            // The lock is read once here, so a request that passes this check goes on even if the
            // lock is set later.
            context.call.response.status(HttpStatusCode.Locked)
            context.call.respond(
                getString(Res.string.orderingBlockedMessage)
            )
            return
        }

        // Parse the request payload
        val request = context.call.receive<ClientRequest>()

        val lineItems = request.retailContent

        // FIFO order enforcement: enqueue the ID and wait for its turn
        if (userId !in owner.pendingIds) {
            owner.pendingIds.add(userId)
        }
        while (owner.pendingIds.peek() != userId) {
            delay(200)
        }

        // Execute order submission on the IO dispatcher
        withContext(Dispatchers.IO) {
            OrderSyncJob(owner, lineItems, tableNum, currentTable, context).updateFromBytes(this)
        }
    }
}
