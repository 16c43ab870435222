/*
 * Handles a client's order request for one table: it checks the table number, session and licence,
 * and works out which location id the order is tied to. It then reads the posted ClientRequest and
 * waits in the server's shared queue of session ids until it reaches the head. Only then does it
 * build the response on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import org.jetbrains.compose.resources.getString

internal class TableRequestHandler(private val server: ServerInit) {

    suspend operator fun invoke(call: RoutingContext) {
        // A missing or non-numeric "num" path parameter ends the call with 400 before any
        // repository read.
        val tableNumber = call.call.parameters["num"]?.toIntOrNull() ?: run {
            call.call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }

        val table = server.repository.tableFlowById(tableNumber).first()
        val sessionId = call.call.sessions.get<UserSession>()?.id ?: run {
            call.call.respond(HttpStatusCode.Forbidden, "Forbidden"); return
        }
        // When table-waiter mode is on, the table's cashier becomes the location, so every guest
        // at that table shares it. If the mode is off or the cashier is null, the caller's own
        // session id is used instead.
        val isTableOccupied = server.tableWaiterEnabled.first()
        val locationId = if (isTableOccupied) table.cashier else null
        val individualOrIdLocID = locationId ?: sessionId


        if (!server.repository.isLicenceValid.first()) {
            call.call.respond(
                HttpStatusCode.Conflict,
                getString(Res.string.licence_invalid)
            )
            return
        }



        // The user's name is sent only when the order is tied to a cashier other than the caller;
        // otherwise it is empty.
        val addressedTo = server.repository.getUserById(sessionId)
            ?.takeIf { sessionId != individualOrIdLocID }?.name ?: ""
        val addFoodReq = call.call.receive<ClientRequest>()
        val addFood = addFoodReq.returnList
        val addRemove = addFoodReq.retailContent

        // wait until this user is at the head of the request queue
        if (!server.requestQueue().contains(sessionId)) server.requestQueue().add(sessionId)
        try {
            // Polls every 200 ms; this loop only waits and does not take the session off the
            // queue.
            while (server.requestQueue().peek() != sessionId) delay(200)
        } catch (e: CancellationException) {
            // A caller that hangs up while waiting leaves the queue, so later callers are not held.
            server.requestQueue().remove(sessionId)
            throw e
        }
        withContext(Dispatchers.IO) {
            buildTableResponse(server, call, individualOrIdLocID, tableNumber, addFood, addRemove, table, addressedTo)
        }
    }
}
