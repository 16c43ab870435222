package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ready_message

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
import org.jetbrains.compose.resources.getString

internal class NumberRouteHandler(private val owner: SyncManager) {

    suspend operator fun invoke(context: RoutingContext) {
        // A missing or non-numeric "num" parameter yields null and a 400 before any repository
        // access.
        val tableNo = context.call.parameters["num"]?.toIntOrNull()
        if (tableNo == null) {
            context.call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }

        val table =
            owner.repository.getTableFlow(tableNo).first()
        val session = context.call.sessions.get<UserSession>()
        if (session == null) {
            context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }

        val userId = session.id
        val cashierId: Int
        // Only while connected does the cashier from the table flow override the session id; a
        // null cashier falls back to it.
        if (owner.repository.getSameUserFlow().first()) {
            cashierId = table.cashier ?: userId
        } else cashierId = userId

        if (owner.isBusy.value) {
            context.call.respond(HttpStatusCode.Locked, getString(Res.string.ready_message))
        } else {
            // Adding only when absent keeps one queue entry per user, so repeated requests do not
            // queue twice.
            if (!owner.pendingIds.contains(userId)) owner.pendingIds.add(userId)

            // Wait until this user is at the head of the queue
            while (owner.pendingIds.peek() != userId) {
                delay(200)
            }

            withContext(Dispatchers.IO) {
                SyncCoroutine(owner, context, table, cashierId).await()
            }
        }
    }
}

/**
 * Recalls the table on the cash register for payment under [cashier] and answers its balance
 * (the same sequence as [FetchTableJob], with no customer line).
 */
internal class SyncCoroutine(
    private val owner: SyncManager,
    private val context: RoutingContext,
    private val table: com.branotro.nrsrestaurant.model.Tables,
    private val cashier: Int,
) {
    suspend fun await() = FetchTableJob(owner, context, cashier, null, table.id, table, "").run()
}
