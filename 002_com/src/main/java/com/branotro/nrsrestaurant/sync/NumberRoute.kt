package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.service_paused
import org.jetbrains.compose.resources.getString
import kotlin.jvm.internal.Ref

/**
 * Handles one numbered request for the session user, serialising work through the owner's request
 * queue.
 */
internal class NumberRoute(val owner: SyncManager, val call: ApplicationCall) {

    suspend operator fun invoke() {
        val intNumber = call.parameters["num"]?.toIntOrNull()
        if (intNumber == null) {
            call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }
        // Zero or negative numbers skip the lookup, so table stays null and the session user is
        // used as waiter.
        val table = if (intNumber > 0) owner.repository.getTableFlow(intNumber).first() else null

        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }
        val userId = session.id

        // When the flag is set, the table's own waiter takes precedence over the session user.
        val waiterId = if (owner.repository.getSameUserFlow().first()) table?.cashier ?: userId else userId

        if (!owner.isLocked.value) {
            // The body is read before queueing so the wait does not hold an unread request stream.
            val body = call.receiveText()
            // The contains check keeps a retried request from queueing the same user twice.
            if (!owner.requestQueue.contains(userId)) {
                owner.requestQueue.add(userId)
            }
            // Wait until this user's request is at the head of the queue.
            while (owner.requestQueue.peek() != userId) {
                delay(200L)
            }
            withContext(Dispatchers.IO) {
                owner.handleNumber(call, waiterId, body, intNumber, table)
            }
        } else {
            call.respond(HttpStatusCode.Locked, getString(Res.string.service_paused))
        }
    }
}

/**
 * Pays the document of table [number] that the cash register holds open with the payment frame
 * [body] the handheld sends, and answers what is left to pay (or the device's error text) through
 * [SubmitAmountLambda]; [waiterId]'s waiting take-away lines print once nothing is left.
 */
private suspend fun SyncManager.handleNumber(
    call: ApplicationCall,
    waiterId: Int,
    body: String,
    number: Int,
    table: com.branotro.nrsrestaurant.model.Tables?,
) = SubmitAmountLambda(
    this, Ref.ObjectRef(), RoutingContext(call as RoutingCall), waiterId, body, Ref.ObjectRef(),
    Ref.ObjectRef<String>().apply { element = "" }, number, table,
)(scope)
