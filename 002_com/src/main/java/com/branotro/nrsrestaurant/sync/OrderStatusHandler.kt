/*
 * Serves one table's order request: it checks the "num" parameter, the UserSession and the owner's
 * lock, then reads a ClientRequest body. The user id is queued in owner.pendingIds, and the
 * handler polls every 200 ms until that id is at the head. It then runs a TableSyncTask on
 * Dispatchers.IO with the table snapshot, the request lists and a timestamp in day/month/year
 * hours:minutes form.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.disabling_into_db
import com.branotro.nrsrestaurant.model.ClientRequest
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.routing.RoutingContext
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.get
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

internal class OrderStatusHandler(private val owner: SyncManager) {

    suspend operator fun invoke(context: RoutingContext) {
        // A missing or non-numeric value such as "abc" gives null and ends in 400.
        val tableNo = context.call.parameters["num"]?.toIntOrNull()

        if (tableNo == null) {
            context.call.response.status(HttpStatusCode.BadRequest)
            context.call.respond("Bad request", typeInfo<String>())
            return
        }

        // first() takes only the table flow's current value, a snapshot that is passed on to the
        // task.
        val table = owner.repository.getTableFlow(tableNo).first()
        val session = context.call.sessions.get<UserSession>()

        if (session == null) {
            context.call.response.status(HttpStatusCode.Forbidden)
            context.call.respond("Forbidden", typeInfo<String>())
            return
        }

        val userId = session.id

        // The lock is checked before the body is read, so a locked server answers 423 without
        // parsing anything.
        if (owner.isLocked.value) {
            val message = getString(Res.string.disabling_into_db)
            context.call.response.status(HttpStatusCode.Locked)
            context.call.respond(message, typeInfo<String>())
            return
        }

        // An empty body throws instead of answering, so the routing layer's error handling decides
        // the reply.
        val received = context.call.receiveNullable(typeInfo<ClientRequest>())
            ?: throw CannotTransformContentToTypeException(typeInfo<ClientRequest>().kotlinType!!)
        val request = received as ClientRequest
        val returnList = request.returnList
        val retailContent = request.retailContent

        // The contains check keeps a single entry per user id, so a repeated request from the same
        // user does not queue twice.
        if (!owner.pendingIds.contains(userId)) {
            owner.pendingIds.add(userId)
        }

        /*
         * Check if is first element on queue
         * Else wait.
         */
        while (owner.pendingIds.peek() != userId) {
            // Only leaves the loop once another step removes the earlier ids from the head of the
            // queue.
            delay(200)
        }

        withContext(Dispatchers.IO) {
            TableSyncTask(
                owner,
                context,
                userId,
                tableNo,
                returnList,
                retailContent.toMutableList(),
                table,
                java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
            ).run()
        }
    }
}
