/*
 * Handles a route that reads a table number from the path, loads that table's order, checks the
 * user session and picks the number to bill under. Unless the manager is busy, each request joins
 * the shared pendingIds queue and waits until its session id is at the head. Then SyncCoroutine
 * runs FetchTableJob for the table on the IO dispatcher.
 */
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

internal class NumberRouteHandler(private val repository: SyncManager) {

    suspend operator fun invoke(call: RoutingContext) {
        // A missing or non-numeric num gives null and a 400 reply; for example "7" gives 7, while
        // "7a" gives null.
        val id = call.call.parameters["num"]?.toIntOrNull()
        if (id == null) {
            call.call.respond(HttpStatusCode.BadRequest, "Bad request")
            return
        }

        // Only the first value from the flow is used, so later changes to the table are not seen
        // by this request.
        val orderContent =
            repository.repository.getTableFlow(id).first()
        val session = call.call.sessions.get<UserSession>()
        if (session == null) {
            call.call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }

        // The session id is both the queue key and the default billing number.
        val tableNumber = session.id
        val orderNumber: Int
        // With the same-user setting on, the order's cashier is used if it is set. For example, a
        // null cashier with session id 4 gives 4. With the setting off, the session id is always
        // used.
        if (repository.repository.getSameUserFlow().first()) {
            orderNumber = orderContent.cashier ?: tableNumber
        } else orderNumber = tableNumber

        // While the manager is busy, the request is refused with 423 Locked and the ready message
        // instead of being queued.
        if (repository.isBusy.value) {
            call.call.respond(HttpStatusCode.Locked, getString(Res.string.ready_message))
        } else {
            // Adding only when absent keeps one queue entry per session id, even across repeated
            // requests.
            if (!repository.pendingIds.contains(tableNumber)) repository.pendingIds.add(tableNumber)

            // Wait until this table is at the head of the queue
            while (repository.pendingIds.peek() != tableNumber) {
                // The queue is polled every 200 ms, so the loop ends only once the earlier entries
                // have left it.
                delay(200)
            }

            withContext(Dispatchers.IO) {
                SyncCoroutine(repository, call, orderContent, orderNumber).await()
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
    private val call: RoutingContext,
    private val table: com.branotro.nrsrestaurant.model.Tables,
    private val cashier: Int,
) {
    /**
     * A new job is built on each call and run at once, and await returns whatever run returns.
     */
    suspend fun await() = FetchTableJob(owner, call, cashier, null, table.id, table, "").run()
}
