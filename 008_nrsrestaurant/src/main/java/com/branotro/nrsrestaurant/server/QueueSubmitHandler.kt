/*
 * Handles a request that submits a queue of retail display items and passes the changes on to
 * printing. The request must pass three checks in order before its body is read: a session exists,
 * the session's user exists, and the licence is valid. For an existing queue, the stored and
 * submitted item lists are each aggregated and compared both ways to find added and removed
 * quantities. A new queue is passed on whole. Printing is launched in the server scope, so the OK
 * response does not wait for it.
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
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import org.jetbrains.compose.resources.getString

internal class QueueSubmitHandler(private val server: ServerInit) {

    suspend operator fun invoke(context: RoutingContext) {

        val call = context.call

        val session = call.sessions.get<UserSession>()

        // A missing session gets 403 before any repository access.
        if (session == null) {
            call.response
                .status(HttpStatusCode.Forbidden)

            call.respond(
                "Forbidden"
            )
            return
        }

        val userId = session.id

        val user = server.repository
            .getUserById(userId)

        // A session whose id no longer matches a stored user is rejected with the same 403.
        if (user == null) {
            call.response
                .status(HttpStatusCode.Forbidden)

            call.respond(
                "Forbidden"
            )
            return
        }
        // Takes the current value of the licence flow. An invalid licence answers 409 with the
        // localized message and leaves the body unread.
        if(!server.repository.isLicenceValid.first()){

            val message = getString(Res.string.licence_invalid)

            call.response
                .status(
                    HttpStatusCode.Conflict
                )

            call.respond(
                message
            )

            return
        }

        val parsedQueues = call.receive<Queues>()

        var queues = parsedQueues

        // A new queue (id 0) is stamped with the latest settings time
        if (queues.id == 0) {

            val timer = server.repository.statusFlow
                .first()

            // The verified time is preferred, and the plain time is used only when it is null.
            val elapsed =
                timer.verifiedTime
                    ?: timer.time

            queues = queues.copy(
                date = elapsed.toEpochMilli()
            )
        }

        // If no stored queue exists for this id, the submitted queue is its own baseline. For a
        // nonzero id, both diffs then come out empty, because every quantity difference is zero.
        val oldDisplays = server.repository.getQueueCount(queues.id) ?: queues

        val oldData = aggregate(oldDisplays.retailDisplays)
        val newData = aggregate(queues.retailDisplays)

        var addPending: List<RetailDisplay> = emptyList()

        var removePending: List<RetailDisplay> = emptyList()

        var updatePending: List<RetailDisplay> = emptyList()

        // Existing queues are passed on as quantity differences, new ones in full
        if (queues.id != 0) {

            addPending = diff(
                newData,
                oldData
            )

            removePending = diff(
                oldData,
                newData
            )
        } else {

            updatePending =
                queues.retailDisplays
        }

        // The coroutine outlives this call, so printing errors do not change the response already
        // sent.
        server.scope
            .launch {

                printQueueChanges(
                    server = server,
                    queues = queues,
                    otherQueues = oldDisplays,
                    firstDisplays = addPending,
                    secondDisplays = removePending,
                    thirdDisplays = updatePending,
                    users = user
                )
            }

        call.respond(
            HttpStatusCode.OK
        )
    }

    /**
     * Entries sharing a distinct key merge into one, with summed quantity and totalPrice and all
     * other fields taken from the first entry. For example, qty 1 at 5 plus qty 2 at 10 becomes
     * qty 3 at 15.
     */
    private fun aggregate(
        displays: List<RetailDisplay>
    ): Map<RetailDisplayDistinct, RetailDisplay> {

        return displays
            .groupBy { it.toDistinct() }
            .mapValues { (_, list) ->

                val totalQty = list.sumOf { it.quantity }

                val totalValue =
                    list.sumOf { it.totalPrice }

                list.first().copy(
                    quantity = totalQty,
                    totalPrice = totalValue
                )
            }
    }

    // Entries of newData missing from oldData, or with a larger quantity reduced by the old one
    private fun diff(
        newData: Map<RetailDisplayDistinct, RetailDisplay>,
        oldData: Map<RetailDisplayDistinct, RetailDisplay>
    ): List<RetailDisplay> {

        // Only increases are kept. New qty 5/total 50 against old qty 3/total 30 gives qty 2/total
        // 20. New 3 against old 5 gives null here, and the reversed call in the handler reports it
        // as a removal of 2.
        return newData.mapValues { (key, displayNew) ->

            val oldKey =
                oldData.keys.find { it == key }

            val displayOld =
                oldKey?.let {
                    oldData[it]
                }

            if (displayOld == null) {

                displayNew

            } else {

                // The amount is reduced by the old total too, so both quantity and amount are the
                // difference.
                val diffQty =
                    displayNew.quantity - displayOld.quantity

                // Equal quantities yield null, so unchanged items appear in neither list.
                if (diffQty > BigDecimal.ZERO) {

                    displayNew.copy(
                        quantity = diffQty,
                        totalPrice = displayNew.totalPrice - displayOld.totalPrice
                    )

                } else {
                    null
                }
            }
        }.values.filterNotNull()
    }
}
