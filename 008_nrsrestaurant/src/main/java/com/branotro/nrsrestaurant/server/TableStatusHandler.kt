package com.branotro.nrsrestaurant.server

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
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_locked
import org.jetbrains.compose.resources.getString

/**
 * Serves table status requests one user at a time, in arrival order, then hands the work to the
 * server on the IO dispatcher.
 */
class TableStatusHandler(private val server: ServerInit) {

    suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        // A missing or non-numeric "num" ends the request with 400 before any repository access.
        val tableNumber = call.parameters["num"]?.toIntOrNull()
            ?: return call.respond(HttpStatusCode.BadRequest, "Bad request")
        val table = server.repository.tableFlowById(tableNumber).first()

        // Έλεγχος ταυτότητας συνεδρίας
        val session = call.sessions.get<UserSession>() ?: return call.respond(HttpStatusCode.Forbidden, "Forbidden")
        val myUserId = session.id
        // Όταν είναι ενεργό, χρησιμοποιείται ο σερβιτόρος του τραπεζιού, αν υπάρχει
        val waiterId = if (server.tableWaiterEnabled.first()) table.cashier ?: myUserId else myUserId

        // 1. ΕΛΕΓΧΟΣ ΑΠΟΚΛΕΙΣΜΟΥ
        if (server.busyState.value) {
            return call.respond(HttpStatusCode.Conflict, getString(Res.string.table_locked))
        }

        // Η τιμή "null" ως κείμενο θεωρείται κενό ΑΦΜ
        val vatNumber = call.parameters["vatNumber"]?.takeIf { it != "null" && it.isNotEmpty() }

        // 2. ΕΙΣΑΓΩΓΗ ΣΤΗΝ ΟΥΡΑ (FIFO Queue)
        if (!server.requestQueue.contains(myUserId)) {
            // The contains check keeps a user from being queued twice when they retry.
            server.requestQueue.add(myUserId)
        }

        try {
            // Αναμονή μέχρι να έρθει η σειρά του (Non-blocking αναμονή)
            while (server.requestQueue.peek() != myUserId) {
                if (!server.requestQueue.contains(myUserId)) {
                    server.requestQueue.add(myUserId)
                }
                delay(200)
            }

            // 3. Επεξεργασία του αιτήματος στο IO dispatcher
            withContext(Dispatchers.IO) {
                // The resolved waiter, and the VAT number or null, are passed on.
                server.processTableRequest(context, table, waiterId, vatNumber)
            }
        } finally {
            // A table the register refused, or a body that can't be read, leaves the queue too, so the next waiter is not held.
            server.requestQueue.remove(myUserId)
        }
    }
}
