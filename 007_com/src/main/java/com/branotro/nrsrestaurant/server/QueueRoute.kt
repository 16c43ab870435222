/*
 * Processes a submitted queue: it checks the session user and the busy flag, reads a Queues body,
 * compares it with the stored version and passes the changes to printQueueChanges in the
 * background. Displays are first merged per RetailDisplayDistinct key by sumsByDistinct, then diff
 * runs both ways on those merged maps. The client gets OK once the print job is launched, without
 * waiting for it to finish.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayDistinct
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maintenance_message
import org.jetbrains.compose.resources.getString

internal class QueueRoute(private val server: ServerInit) {

    /** Sums the price and total of all displays that share the same [RetailDisplayDistinct]. */
    private fun sumsByDistinct(displays: List<RetailDisplay>): Map<RetailDisplayDistinct, RetailDisplay> =
        displays
            .groupBy { it.toDistinct() }
            .mapValues { (_, group) ->
                val first = group.first()
                // Every field but the two sums comes from the first display of the group; groupBy
                // never yields an empty group, so first() always finds one. Example: prices 2 and
                // 3 under one key give a single display with price 5.
                first.copy(
                    price = group.fold(0.toBigDecimal()) { acc, d -> acc + d.price },
                    totalPrice = group.fold(0.toBigDecimal()) { acc, d -> acc + d.totalPrice }
                )
            }

    /**
     * Returns the displays of [thisVer] that are missing in [thatVer] or whose price there is lower.
     * For the latter the price holds the difference.
     */
    private fun diff(
        thisVer: Map<RetailDisplayDistinct, RetailDisplay>,
        thatVer: Map<RetailDisplayDistinct, RetailDisplay>
    ) = thisVer.mapNotNull { (distinct, thisDisplay) ->
        val thatDisplay = thatVer[distinct] ?: return@mapNotNull thisDisplay

        // Equal prices count as unchanged, so diffing a map against itself gives an empty list.
        if (thisDisplay.price <= thatDisplay.price) return@mapNotNull null

        // sends the price difference as "price"
        thisDisplay.copy(price = thisDisplay.price - thatDisplay.price)
    }

    suspend fun RoutingContext.route() {
        // The session, user and busy checks all run before the body is read, so a rejected request
        // never parses its Queues.
        val token = call.sessions.get<UserSession>() ?: run {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }

        val user = server.repository.getUserById(token.id) ?: run {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
            return
        }

        if (server.busyState.value) {
            call.respond(HttpStatusCode.Conflict, getString(Res.string.maintenance_message))
            return
        }

        val input = call.receive<Queues>()
        // Only a queue with id 0 gets its date set, from the status's verified time or, when that
        // is null, its plain time.
        val newQueue = if (input.id == 0) input.copy(
            date = server.repository.statusFlow.first().let { it.verifiedTime ?: it.time }.toEpochMilli()
        ) else input

        // With no stored queue the new one stands in, so both diffs come out empty.
        val current = server.repository.getQueueCount(newQueue.id) ?: newQueue

        val currentSums = sumsByDistinct(current.retailDisplays)
        val newSums = sumsByDistinct(newQueue.retailDisplays)

        // Example: stored price 10 and new price 7 put a display with price 3 into plusDisplays,
        // while minusDisplays gets nothing for that key.
        val plusDisplays = if (newQueue.id != 0) diff(currentSums, newSums) else emptyList()
        val minusDisplays = if (newQueue.id != 0) diff(newSums, currentSums) else emptyList()
        // a new queue (id == 0) passes all of its displays as nullified
        val nullifiedDisplays = if (newQueue.id != 0) emptyList() else newQueue.retailDisplays

        // Publicar los cambios en segundo plano
        server.scope.launch {
            // Runs in server.scope, so the response below does not wait for printing.
            printQueueChanges(server, newQueue, current, plusDisplays, minusDisplays, nullifiedDisplays, user)
        }

        call.respond(HttpStatusCode.OK)
    }

}
