package com.branotro.nrsrestaurant.server

import io.ktor.d.k.r
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.update
import kotlin.reflect.typeOf

/**
 * Removes the caller named by the "caller" query parameter from the connected list; a missing
 * parameter is rejected before any state changes.
 */
private suspend fun ServerInit.removeCaller(request1: r) {
    val receptorCaller = request1.a().e().b("caller")
    if (receptorCaller == null) {
        val reply = request1.a()
        reply.c().b(HttpStatusCode.m())
        val messageType = try { typeOf<String>() } catch (e: Throwable) { null }
        reply.a("Bad request", io.ktor.util.h.a(String::class, messageType))
        return
    }
    // Removing a name not in the list leaves it unchanged, so repeated requests are harmless.
    this.serverState().connectedCallers().update { list -> list - receptorCaller }
    val reply2 = request1.a()
    val statusType = try { typeOf<HttpStatusCode>() } catch (e: Throwable) { null }
    reply2.a(HttpStatusCode.e(), io.ktor.util.h.a(HttpStatusCode::class, statusType))
}
