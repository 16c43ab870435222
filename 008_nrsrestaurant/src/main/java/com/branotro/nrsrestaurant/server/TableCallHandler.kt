package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maintenance_message
import org.jetbrains.compose.resources.getString

/**
 * Table-call handler: checks the table number and session, queues the caller, then delegates.
 */
internal class TableCallHandler(
    private val server: ServerInit
) {
    /**
     * Replies 400 when "num" is missing or not an integer, 403 when there is no session, and a
     * hold message when the repository check refuses; otherwise it waits its turn in the queue
     * before delegating.
     */
    suspend operator fun invoke(context: RoutingContext) {
        val output = context.call.parameters["num"] ?.toIntOrNull()
        if (output == null) {
            context.call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }

        val tableRow = server.repository.tableFlowById(output).first()
        val user = context.call.sessions.get<UserSession>()
        if (user == null) {
            context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }
        var forwardedUserId = user.id

        // Use the table's user id when the flag is set
        if (server.tableWaiterEnabled.first() == true) {
            // The table's user id is used only when the table row has one; otherwise the caller's
            // own id stays.
            val forwardedUser = tableRow.cashier ?: forwardedUserId
            forwardedUserId = forwardedUser
        }

        // The literal text "null" is treated as no VAT number, the same as an absent parameter.
        val normalizedVatNumber = if (context.call.parameters["vatNumber"] == "null") {
            null
        }
        else {
            context.call.parameters["vatNumber"]
        }
        val existingUser = server.repository.fetchDeviceRecord(user.id)
        // The name is passed on only when the call is forwarded to someone else; for the caller's
        // own id it is empty.
        val nRSUser = if (user.id != forwardedUserId) {
            existingUser
        } else {
            null
        }
        val nRSUserName = nRSUser?.name.orEmpty()

        if (!server.busyState.value) {
            // A caller is added at most once, so repeated calls do not take several queue places.
            if (!server.requestQueue.contains(user.id)) {
                server.requestQueue.add(user.id)
            }
        } else {
            val holdMsg = getString(Res.string.maintenance_message)
            context.call.respond(HttpStatusCode.Conflict, holdMsg)
            return
        }

        // Polls every 200 ms until this caller is at the head of the queue; nothing here removes
        // the entry once it heads the queue, so the head must be removed elsewhere or later
        // callers wait forever.
        try {
            while (server.requestQueue.peek() != user.id) {
                delay(200L)
            }
        } catch (e: CancellationException) {
            // A caller that hangs up while waiting leaves the queue, so later callers are not held.
            server.requestQueue.remove(user.id)
            throw e
        }
        withContext(Dispatchers.IO) {
            server.handleTableCall(context, forwardedUserId, normalizedVatNumber, output, tableRow, nRSUserName)
        }
    }

    // Type info for a String reply; the Kotlin type is left out when it cannot be resolved
    private fun stringTypeInfo(): TypeInfo {
        val type = try {
            typeOf<String>()
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(String::class, type)
    }
}
