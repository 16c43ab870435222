/*
 * Handles a table-status request. It checks the "num" parameter and the session user, reads the
 * table and the same-user setting, and picks which cashier id the fetch uses. Unless the sync
 * manager is locked, it queues the session user's id in pendingIds and polls until that id reaches
 * the head. It then runs FetchTableJob on the IO dispatcher. A bad number gives 400, a missing
 * session gives 403, and a locked manager gives 423 with a localized message.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.free
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.typeInfo
import org.jetbrains.compose.resources.getString

class OrderStatusRoute(private val syncManager: SyncManager) {

    suspend operator fun invoke(context: RoutingContext) {
        // --- Extract & validate parameter ---
        val tableNo = context.call.parameters["num"]?.toIntOrNull()
        val call = context.call

        if (tableNo == null) {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond("Bad request", typeInfo<String>())
            return
        }

        // --- Table lookup ---
        val repo = syncManager.repository
        // Only the flow's current value is used; later table changes are not observed by this
        // request.
        val table = repo.getTableFlow(tableNo).first()

        // --- Authenticated user ---
        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden", typeInfo<String>())
            return
        }

        // The queue is always keyed by the session user's id, even when the fetch later uses the
        // table's cashier id.
        val originalCashierId = session.id

        // --- Cashier display mode check ---
        val showCashier = repo.getSameUserFlow().first()
        val targetCashierId = table.cashier
        // For example, with same-user on, table.cashier 7 and session id 3, the result is 7; with
        // same-user off, or a null table.cashier, it is 3.
        val resolvedCashierId = if (showCashier && targetCashierId != null) {
            targetCashierId
        } else {
            originalCashierId
        }

        // A literal "null" counts as no VAT number
        val vatNumber = call.parameters["vatNumber"]
            ?.takeIf { it != "null" }

        // The name is only passed on when the table's cashier replaced the session user
        val cashierName = repo.findUser(originalCashierId)
            ?.takeIf { originalCashierId != resolvedCashierId }
            ?.name ?: ""

        // --- Pending queue management ---
        if (!syncManager.isLocked.value) {
            // A repeated request from the same user does not add a second queue entry for that
            // user.
            if (!syncManager.pendingIds.contains(originalCashierId)) {
                syncManager.pendingIds.add(originalCashierId)
            }
        } else {
            val message = getString(Res.string.free)
            call.response.status(HttpStatusCode.Locked)
            call.respond(message, typeInfo<String>())
            return
        }

        // --- Wait for turn ---
        while (true) {
            // There is no timeout, so the loop ends only once this session's id is at the head of
            // pendingIds.
            if (originalCashierId == syncManager.pendingIds.peek()) {
                break
            }
            delay(200)
        }

        // --- Actual fetch ---
        withContext(Dispatchers.IO) {
            // The job receives the resolved cashier id, while the queue entry stays under the
            // session id.
            FetchTableJob(
                syncManager,
                context,
                resolvedCashierId,
                vatNumber,
                tableNo,
                table,
                cashierName
            ).run()
        }
    }
}
