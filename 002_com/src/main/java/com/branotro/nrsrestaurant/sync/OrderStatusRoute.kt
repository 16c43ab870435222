package com.branotro.nrsrestaurant.sync

import app.resources.ComposeResources
import app.resources.free
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.b.C
import io.ktor.e.k.q
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf

/**
 * Callers are served one at a time, in the order their session ids enter syncManager.pendingIds.
 */
class OrderStatusRoute(private val syncManager: SyncManager) {

    suspend operator fun invoke(client: q) {
        // --- Extract & validate parameter ---
        val tableNo = client.a().e().b("num")?.toIntOrNull()
        val call = client.a()

        if (tableNo == null) {
            call.c().a(C.m())
            call.a("Bad request", io.ktor.g.i.a(String::class, typeOf<String>()))
            return
        }

        // --- Table lookup ---
        val repo = syncManager.repository
        val table = repo.observeTable(tableNo).first()

        // --- Authenticated user ---
        val user = io.ktor.e.l.a(io.ktor.e.l.a(call), UserSession::class) as UserSession?
        if (user == null) {
            call.c().a(C.o())
            call.a("Forbidden", io.ktor.g.i.a(String::class, typeOf<String>()))
            return
        }

        val originalCashierId = user.id

        // --- Cashier display mode check ---
        val showCashier = syncManager.useTableCashier.first()
        val targetCashierId = table.cashier
        // The table's own cashier is used only when the table-cashier setting is on and the table
        // has one; otherwise the session user stays the cashier.
        val resolvedCashierId = if (showCashier && targetCashierId != null) {
            targetCashierId
        } else {
            originalCashierId
        }

        // A literal "null" counts as no VAT number
        val cashierNumber = client.a().e().b("vatNumber")
            ?.takeIf { it != "null" }

        // The name is only passed on when the table's cashier replaced the session user
        val cashierName = repo.findTable(originalCashierId)
            ?.takeIf { originalCashierId != resolvedCashierId }
            ?.username ?: ""

        // --- Pending queue management ---
        if (!repo.isBlocked()) {
            // The id is added only once, so repeated requests from the same user do not take extra
            // places in the queue.
            if (!syncManager.pendingIds.contains(originalCashierId)) {
                syncManager.pendingIds.add(originalCashierId)
            }
        } else {
            val message = org.jetbrains.a.a.a(ComposeResources.string.free)
            call.c().a(C.r())
            call.a(message, io.ktor.g.i.a(String::class, typeOf<String>()))
            return
        }

        // --- Wait for turn ---
        while (true) {
            // Polls every 200 ms until this user's id is at the head of the queue. The loop has no
            // timeout, so it ends only when the id reaches the front.
            if (originalCashierId == syncManager.pendingIds.peek()) {
                break
            }
            delay(200)
        }

        // --- Actual fetch ---
        withContext(Dispatchers.IO) {
            // resolvedCashierId goes to the job, while the queue position stays keyed on the
            // session user's id.
            FetchTableJob(
                syncManager,
                client,
                resolvedCashierId,
                cashierNumber,
                tableNo,
                table,
                cashierName
            )
        }
    }
}
