package com.branotro.nrsrestaurant.server

import com.google.d.b.h
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.h.c_2
import io.ktor.d.k.r
import io.ktor.d.l.g
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.update
import kotlin.reflect.typeOf

private suspend fun ServerInit.sendIntercom(request1: r) {
    val l = request1.a()
    // Requests without a UserSession stop here, so neither history nor notifications change.
    val session = g.a(g.a(l), UserSession::class) as UserSession?
    if (session == null) {
        l.c().b(HttpStatusCode.o())
        val messageType = try { typeOf<String>() } catch (e: Throwable) { null }
        l.a("Forbidden", io.ktor.util.h.a(String::class, messageType))
        return
    }
    val intercomType = try { typeOf<Intercom>() } catch (e: Throwable) { null }
    val receivedIntercom = l.a(io.ktor.util.h.a(Intercom::class, intercomType)) as Intercom?
        ?: throw c_2(io.ktor.util.h.a(Intercom::class, intercomType).b()!!)

    // Keeps at most the last 99 entries before appending the new one
    this.serverState().intercomMessages().update { currentIntercom ->
        currentIntercom.takeLast(99).toMutableList().apply { add(receivedIntercom.toHistoryEntry()) }
    }

    // Failures while building or sending notifications are captured so the stored intercom stays
    // recorded and the client gets the error text.
    val result = runCatching {
        // Skips the sender's own token and blank tokens; a null or empty result sends nothing and
        // still succeeds.
        val fcmTokens = this.notificationTokens()?.filter { it != session.token() && it.isNotEmpty() }
        if (!fcmTokens.isNullOrEmpty()) {
            h.a().a(receivedIntercom.toNotification(fcmTokens))
        }
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        l.c().b(HttpStatusCode.m())
        val messageType = try { typeOf<String>() } catch (e: Throwable) { null }
        l.a(error.localizedMessage ?: "Unknown error", io.ktor.util.h.a(String::class, messageType))
    }

    // Only reached without error, so the two responses never both happen.
    if (result.isSuccess) {
        l.g().b(HttpStatusCode.f())
    }
}
