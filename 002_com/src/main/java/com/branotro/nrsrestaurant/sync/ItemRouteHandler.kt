package com.branotro.nrsrestaurant.sync

import app.resources.ComposeResources
import app.resources.orderingBlockedMessage
import com.branotro.nrsrestaurant.model.ClientRequest
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.b.C
import io.ktor.e.a.b_2
import io.ktor.e.k.q
import io.ktor.e.l.g
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.B

private class ItemRouteHandler(private val owner: SyncManager)
    : suspend (q) -> Unit {
    override suspend fun invoke(p1: q) {
        // Table number from the "num" parameter
        val tableNum = p1.a().e()
            .b("num")
            ?.toIntOrNull()
            ?: run {
                (p1.a() as b_2).c().a(C.m)
                (p1.a() as b_2).a(
                    "Bad request"
                )
                // A missing or non-numeric "num" parameter ends the request here, before any table
                // lookup.
                return
            }

        // Load the table
        val currentTable = owner.ctx.tableById(tableNum).first()
        // Retrieve the session stored on the call
        val session = g.a(
            g.a(p1.a() as b_2),
            UserSession::class
        ) ?: run {
            (p1.a() as b_2).c().a(C.o)
            (p1.a() as b_2).a(
                "Forbidden"
            )
            // Without a session on the call there is no ID to queue under, so the request stops.
            return
        }

        val diffId = session.id

        // Abort if operations are blocked
        if (owner.ctx.isBlocked()) {
            (p1.a() as b_2).c().a(C.r)
            (p1.a() as b_2).a(
                B.a(ComposeResources.string.orderingBlockedMessage)
            )
            // The blocked check comes before the queue, so a refused request never enters
            // pendingIds.
            return
        }

        // Parse the request payload
        val data = (p1.a() as b_2)
            .a<ClientRequest>()

        // The body is read only after the guards pass, so rejected requests never parse it.
        val lineItems = data.retailContent

        // FIFO order enforcement: enqueue the ID and wait for its turn
        if (diffId !in owner.pendingIds) {
            // The membership check keeps a repeated ID from being queued twice.
            owner.pendingIds.add(diffId)
        }
        // Polls every 200 ms until this session's ID heads pendingIds; nothing shown here removes
        // the ID afterwards.
        while (owner.pendingIds.peek() != diffId) {
            delay(200)
        }

        // Execute order submission on the IO dispatcher
        withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO so the order job does not block the request's dispatcher.
            com.branotro.nrsrestaurant.sync.OrderSyncJob(
                lineItems,
                tableNum,
                currentTable,
                p1
            )
        }
    }
}
