package com.branotro.nrsrestaurant.server

import app.generated.string.resources.Dispatch
import app.generated.string.resources.licenceInvalidMessage
import com.branotro.nrsrestaurant.core.models.dataClasses.DisplayCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.k.r
import io.ktor.d.l.a
import io.ktor.http.HttpStatusCode
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.a.a.a

internal class HandleRequest(private val server: ServerInit) {

    suspend operator fun invoke(context: r) {

        val call = context.a()
        val reader = a(call)

        val session = reader.a(UserSession::class)

        // Session, user and licence are checked before the body is read, so a rejected request is
        // never parsed.
        if (session == null) {
            call.c()
                .b(HttpStatusCode.o())

            call.a(
                "Forbidden"
            )
            return
        }

        val userId = session.userId

        val user = server.repository
            .getUserById(userId)

        if (user == null) {
            call.c()
                .b(HttpStatusCode.o())

            call.a(
                "Forbidden"
            )
            return
        }
        if(!server.repository.isLicenceValid()){

            val message = a(Dispatch.MessageKeys.licenceInvalidMessage)

            call.c()
                .b(
                    HttpStatusCode.r()
                )

            call.a(
                message
            )

            return
        }

        val parsedQueues = call.a<Queues>()

        var queues = parsedQueues

        // A new queue (id 0) is stamped with the latest settings time
        if (queues.id == 0) {

            // Only the first emitted settings value is read; lastUpdate falls back to createdAt
            // when the settings were never changed.
            val timer = server.repository.observeSettings()
                .first()

            val elapsed =
                timer.lastUpdate
                    ?: timer.createdAt

            queues = queues.copy(
                lastPing = elapsed.toEpochMilli()
            )
        }

        // With no stored queue the incoming one becomes its own baseline, so every diff against it
        // comes out empty.
        val oldDisplays = server.repository.getQueueCount(queues.id) ?: queues

        val oldData = aggregate(oldDisplays.displays)
        val newData = aggregate(queues.displays)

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

            // A new queue has nothing stored to compare with, so all of its displays are passed on
            // unaggregated.
            updatePending =
                queues.displays
        }

        // The display update runs on the server scope after the response is sent, so the caller
        // gets its status without waiting, and a failure there never reaches this call.
        server.scope
            .launch {

                updateDisplays(
                    server = server,
                    queues = queues,
                    oldDisplays = oldDisplays,
                    addPending = addPending,
                    removePending = removePending,
                    updatePending = updatePending,
                    user = user
                )
            }

        call.a(
            HttpStatusCode.e()
        )
    }

    private fun aggregate(
        displays: List<RetailDisplay>
    ): Map<DisplayCategory, RetailDisplay> {

        return displays
            .groupBy { it.category }
            .mapValues { (_, list) ->

                val totalQty = list.sumOf { it.quantity }

                val totalValue =
                    list.sumOf { it.amount }

                // Fields other than quantity and amount come from the first display in the
                // category; the rest are merged away.
                list.first().copy(
                    quantity = totalQty,
                    amount = totalValue
                )
            }
    }

    // Entries of newData missing from oldData, or with a larger quantity reduced by the old one
    private fun diff(
        newData: Map<DisplayCategory, RetailDisplay>,
        oldData: Map<DisplayCategory, RetailDisplay>
    ): List<RetailDisplay> {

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

                // The amount is left as the new total rather than reduced, so only the quantity is
                // a difference.
                val diffQty =
                    displayNew.quantity - displayOld.quantity

                // Only growth counts here; a drop in quantity turns up in the reverse diff as a
                // removal, so an equal quantity yields nothing either way.
                if (diffQty > BigDecimal.ZERO) {

                    displayNew.copy(
                        quantity = diffQty
                    )

                } else {
                    // A null entry marks no change and is dropped by filterNotNull below.
                    null
                }
            }
        }.values.filterNotNull()
    }
}
