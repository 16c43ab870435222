package com.branotro.nrsrestaurant.server

import app.generated.compose.resources.CoroutineBridge
import app.generated.compose.resources.Dispatch
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.k.r
import io.ktor.d.l.g
import io.ktor.http.HttpStatusCode
import io.ktor.util.h.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.B

/**
 * Table-call handler: checks the table number and session, queues the caller, then delegates.
 */
internal class TableRequestHandler3(
    private val server: ServerInit
) {
    /**
     * Replies 400 when "num" is missing or not an integer, 403 when there is no session, and a
     * hold message when the repository check refuses; otherwise it waits its turn in the queue
     * before delegating.
     */
    suspend operator fun invoke(context: r) {
        val output = context.a().e().b("num") ?.toIntOrNull()
        if (output == null) {
            context.a().c().b(HttpStatusCode.m())
            context.a().a("Bad request", stringTypeInfo())
            return
        }

        val tableRow = ServerInit.repository(server).l(output).first()
        val user = g.a(g.a(context.a()), UserSession::class) as UserSession?
        if (user == null) {
            context.a().c().b(HttpStatusCode.o())
            context.a().a("Forbidden", stringTypeInfo())
            return
        }
        var forwardedUserId = user.a()

        // Use the table's user id when the flag is set
        if (ServerInit.tableOwnerFlow(server).first() == true) {
            // The table's user id is used only when the table row has one; otherwise the caller's
            // own id stays.
            val forwardedUser = tableRow.c() ?: forwardedUserId
            forwardedUserId = forwardedUser
        }

        // The literal text "null" is treated as no VAT number, the same as an absent parameter.
        val normalizedVatNumber = if (context.a().e().b("vatNumber") == "null") {
            null
        }
        else {
            context.a().e().b("vatNumber")
        }
        val existingUser = ServerInit.repository(server).h(user.a())
        // The name is passed on only when the call is forwarded to someone else; for the caller's
        // own id it is empty.
        val nRSUser = if (user.a() != forwardedUserId) {
            existingUser
        } else {
            null
        }
        val nRSUserName = nRSUser?.b().orEmpty()

        if (!ServerInit.repository(server).y()) {
            // A caller is added at most once, so repeated calls do not take several queue places.
            if (!server.pendingRequests().contains(user.a())) {
                server.pendingRequests().add(user.a())
            }
        } else {
            val holdMsg = B.a(CoroutineBridge.holdMessage(Dispatch.MessageKeys))
            context.a().c().b(HttpStatusCode.r())
            context.a().a(holdMsg, stringTypeInfo())
            return
        }

        // Polls every 200 ms until this caller is at the head of the queue; nothing here removes
        // the entry, so the head must be removed elsewhere or later callers wait forever.
        while (server.pendingRequests().peek() != user.a()) {
            delay(200L)
        }
        withContext(Dispatchers.IO) {
            handleTableCall(context, forwardedUserId, normalizedVatNumber, output, tableRow, nRSUserName)
        }
    }

    // Type info for a String reply; the Kotlin type is left out when it cannot be resolved
    private fun stringTypeInfo(): TypeInfo {
        val type = try {
            typeOf<String>()
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(String::class, type)
    }
}
