package com.branotro.nrsrestaurant.sync

import app.resources.Res
import app.resources.disabling_into_db
import com.branotro.nrsrestaurant.model.ClientRequest
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.b.HttpStatusCode
import io.ktor.e.h.CannotTransformContentToTypeException
import io.ktor.e.k.RoutingContext
import io.ktor.e.l.principal
import io.ktor.g.i.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.getString

internal class OrderStatusHandler(private val owner: SyncManager) {

    suspend operator fun invoke(call: RoutingContext) {
        // The "num" path parameter must parse as an integer; otherwise the reply is 400.
        val callId = call.call.parameters["num"]?.toIntOrNull()

        if (callId == null) {
            call.call.response.status(HttpStatusCode.BadRequest)
            call.call.respond("Bad request", typeInfo<String>())
            return
        }

        // The table is read once, as the first value the flow emits for this number.
        val table = owner.client.tableFlow(callId).first()
        val session = call.call.principal<UserSession>()

        if (session == null) {
            call.call.response.status(HttpStatusCode.Forbidden)
            call.call.respond("Forbidden", typeInfo<String>())
            return
        }

        val userId = session.id

        // While the client is locked, no body is read and the user is not queued.
        if (owner.client.isLocked()) {
            val message = getString(Res.string.disabling_into_db)
            call.call.response.status(HttpStatusCode.r)
            call.call.respond(message, typeInfo<String>())
            return
        }

        // An absent or null body fails as a conversion error instead of giving a null request.
        val received = call.call.receiveNullable(typeInfo<ClientRequest>())
            ?: throw CannotTransformContentToTypeException(typeInfo<ClientRequest>().kotlinType!!)
        val request = received as ClientRequest
        val returnList = request.returnList
        val retailContent = request.retailContent

        // A user id enters the queue at most once, so repeat requests from one user share a single
        // place.
        if (!owner.pendingIds.contains(userId)) {
            owner.pendingIds.add(userId)
        }

        /*
         * Check if is first element on queue
         * Else wait.
         */
        while (owner.pendingIds.peek() != userId) {
            delay(200)
        }

        // The write runs on the IO dispatcher so blocking work stays off the request thread.
        withContext(Dispatchers.IO) {
            OrderStatusWriter(
                owner,
                retailContent,
                userId,
                callId,
                call,
                returnList,
                table,
            ).invoke(this)
        }
    }
}
