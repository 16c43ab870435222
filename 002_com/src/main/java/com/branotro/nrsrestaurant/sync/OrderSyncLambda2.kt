/*
 * Handles an order-sync request as a suspend route handler. It rejects calls without a session or
 * a known user, and answers Locked depending on the license check. It reads a Queues body, stamps
 * new queues with a date, and compares per-display totals of the stored and incoming order in both
 * directions. Callers are serialized through the shared pendingIds queue, polled every 200 ms. The
 * sync runs on the manager's scope, so the response does not wait for it.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.license_message
import org.jetbrains.compose.resources.getString

internal class OrderSyncLambda2 (private val sync: SyncManager): (suspend (RoutingContext) -> Unit) {
    override suspend fun invoke(context: RoutingContext) {
        val call = context.call
        val session = call.sessions.get<UserSession>()
        // A missing session and an unknown user get the same 403 reply.
        if (session == null) {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }
        val currentUser = session.id
        val restaurant = sync.repository
        val userOrders = restaurant.findUser(currentUser)
        if (userOrders == null) {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }
        if (restaurant.isLicenseValid()) {
            call.respond(HttpStatusCode.Locked, getString(Res.string.license_message))
            return
        }
        val received = call.receive<Queues>()
        // A new queue (id 0) is stamped with the current clock date
        val newQueue = if (received.id != 0) {
            received
        } else {
            val currentDate = restaurant.getClockState().value
            // The clock's validUntil is used; the system instant is taken only when it is null.
            val date = currentDate.validUntil ?: java.time.Instant.now()
            received.copy(date = date.toEpochMilli())
        }
        // If no queue is stored under this id, the incoming queue becomes its own baseline, so
        // both difference lists come out empty.
        val order = restaurant.findQueue(newQueue.id) ?: newQueue

        // Items summed per display: quantity and amount are totals of the group
        val storedTotals = order.retailDisplays
            .groupBy { it.toDistinct() }
            .mapValues { (_, items) ->
                val quantity = items.sumOf { it.quantity }
                // Example: two lines of one display with quantities 2 and 3 and prices 4 and 6
                // become one entry of quantity 5 and total 10, keeping the other fields of the
                // first line.
                val amount = items.sumOf { it.totalPrice }
                items.first().copy(quantity = quantity, totalPrice = amount)
            }
        val incomingTotals = newQueue.retailDisplays
            .groupBy { it.toDistinct() }
            .mapValues { (_, items) ->
                val quantity = items.sumOf { it.quantity }
                val amount = items.sumOf { it.totalPrice }
                items.first().copy(quantity = quantity, totalPrice = amount)
            }

        // Quantities the stored order has beyond the incoming one
        val oldOrderItems = if (newQueue.id != 0) {
            // Only a queue with a nonzero id gets a diff. Example: stored 5 against incoming 3
            // leaves quantity 2, while equal or lower gives null and is dropped.
            storedTotals.mapValues { (key, value) ->
                val match = incomingTotals.keys.firstOrNull { it == key }
                val other = if (match != null) incomingTotals[match] else null
                if (other == null) {
                    value
                } else if (value.quantity > other.quantity) {
                    value.copy(quantity = value.quantity - other.quantity)
                } else {
                    null
                }
            }.values.filterNotNull()
        } else {
            emptyList()
        }
        // Quantities the incoming order has beyond the stored one
        val newOrderItems = if (newQueue.id != 0) {
            // Mirror of the stored-side diff: a display absent from the stored order is passed
            // whole.
            incomingTotals.mapValues { (key, value) ->
                val match = storedTotals.keys.firstOrNull { it == key }
                val other = if (match != null) storedTotals[match] else null
                if (other == null) {
                    value
                } else if (value.quantity > other.quantity) {
                    value.copy(quantity = value.quantity - other.quantity)
                } else {
                    null
                }
            }.values.filterNotNull()
        } else {
            emptyList()
        }
        // A new queue passes all its ungrouped lines in this separate list; an existing queue
        // passes none.
        val newOrderItems2 = if (newQueue.id != 0) emptyList() else newQueue.retailDisplays

        // The id is queued only once, even if this user already has a request waiting.
        if (!sync.pendingIds.contains(currentUser)) {
            sync.pendingIds.add(currentUser)
        }
        // Wait until this user's id reaches the head of the pending queue
        try {
            // Removing the id on cancellation keeps later callers from waiting behind a head that
            // never leaves.
            while (sync.pendingIds.peek() != currentUser) {
                delay(200L)
            }
        } catch (e: CancellationException) {
            sync.pendingIds.remove(currentUser)
            throw e
        }

        sync.scope.launch {
            syncOrdersJob(sync, newQueue, order, newOrderItems, oldOrderItems, newOrderItems2, userOrders)
        }
        // After the loop the head is this user's id, so removing it lets the next waiter proceed.
        sync.pendingIds.remove()
        call.respond(HttpStatusCode.OK)
    }
}
