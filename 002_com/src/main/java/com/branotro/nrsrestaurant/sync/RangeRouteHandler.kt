/*
 * Handles a request that names two table numbers, "from" and "to", and starts a sync between them.
 * It rejects bad parameters, a locked owner or a missing session, then reads both tables and picks
 * a waiter id for each. It then adds the user to the owner's pendingIds queue, polls until that
 * user is at the head, and runs PageSyncCoroutine on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.internal_error
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

    internal class RangeRouteHandler(private val owner: SyncManager) {
        suspend operator fun invoke(context: RoutingContext) {

            // Validate range endpoints before scheduling work. Either side missing or
            // non-numeric is a 400 at the route boundary.
            val fromParam = context.call.parameters["from"]
            val fromTableNo = fromParam?.toIntOrNull() ?: run {
                context.call.respond(HttpStatusCode.BadRequest, "Bad request")
                return
            }
            val toParam = context.call.parameters["to"]
            val toTableNo = toParam?.toIntOrNull() ?: run {
                context.call.respond(HttpStatusCode.BadRequest, "Bad request")
                return
            }
            // Checked before the session, so a locked owner answers 423 with the localized
            // internal_error text even to callers without a session.
            if (owner.isLocked.value) {
                context.call.respond(HttpStatusCode.Locked, getString(Res.string.internal_error))
                return
            }
            val session = context.call.sessions.get<UserSession>() ?: run {
                context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
                return
            }
            val userId = session.id
            val fromTable = owner.repository.getTableFlow(fromTableNo)
                .first()
            val toTable = owner.repository.getTableFlow(toTableNo).first()

            // When the same-user flag is true, the table's cashier is used, falling back to the
            // session id if the cashier is null. When the flag is false, the session id is always
            // used.
            val fromWaiterId = if (owner.repository.getSameUserFlow().first()) fromTable.cashier ?: userId else userId
            val toWaiterId = if (owner.repository.getSameUserFlow().first()) toTable.cashier ?: userId else userId
            // The contains check keeps a repeated request from adding the same user id twice.
            if (!owner.pendingIds.contains(userId)) owner.pendingIds.add(userId)
            // Wait until this user's request reaches the head of the queue.
            try {
                // Polls the head every 200 ms, so waiting ends only when peek returns this user's
                // id.
                while (owner.pendingIds.peek() != userId) delay(200L)
            } catch (e: CancellationException) {
                // On cancellation the id is removed so it is not left in the queue.
                owner.pendingIds.remove(userId)
                throw e
            }
            withContext(Dispatchers.IO) {
                PageSyncCoroutine(owner, context, fromWaiterId, fromTableNo, toTableNo, fromTable, toTable, toWaiterId).run()
            }
        }
    }
