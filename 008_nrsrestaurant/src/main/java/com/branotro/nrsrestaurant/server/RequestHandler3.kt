package com.branotro.nrsrestaurant.server

import app.generated.ui.resources.CoroutineBridge
import app.generated.ui.resources.MessageKeys
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.a.ApplicationCall
import io.ktor.d.h.CannotTransformContentToTypeException
import io.ktor.d.k.r
import io.ktor.d.l.get
import io.ktor.d.l.sessions
import io.ktor.http.HttpStatusCode
import io.ktor.util.h.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.getString

class RequestHandler3(private val server: ServerInit) {

    suspend fun handle(scope: r) {

        // A missing or non-numeric "num" parameter ends the request before the session or body is
        // read.
        val tableIndex = scope.a().e().b("num")?.toIntOrNull() ?: run {
            respond(scope.a(), HttpStatusCode.m, "Bad request"); return
        }

        val session = scope.a().sessions.get(UserSession::class) ?: run {
            respond(scope.a(), HttpStatusCode.o, "Forbidden"); return
        }
        val sessionId = session.id

        // Checked after the session lookup, so a call without a session gets the forbidden
        // response even while requests are being rejected.
        if (server.serverState.rejectsRequests()) {
            respond(scope.a(), HttpStatusCode.r, getString(CoroutineBridge.rejectionMessage(MessageKeys.Dispatch))); return
        }

        //  --------- Receiving request objects ---------

        val clientRequest = scope.a().a(typeInfoOf<ClientRequest>()) as ClientRequest?
            ?: throw CannotTransformContentToTypeException(typeInfoOf<ClientRequest>().b()!!)

        val messageContent = clientRequest.items

        // Adds the session only when it is not already queued, so a repeated request from one
        // session does not take a second place in line.
        if (sessionId !in server.requestQueue()) server.requestQueue().add(sessionId)

        // Wait until this session is at the head of the queue
        while (true) {
            // Polls every 200 ms until this session reaches the head; the loop has no timeout, so
            // a head entry that is never removed keeps every later session waiting.
            if (server.requestQueue().peek() == sessionId) break else delay(200)
        }

        // The sync runs on the IO dispatcher, so blocking work there does not hold the request
        // thread.
        withContext(Dispatchers.IO) {
            syncWithServer(server = server, number = tableIndex, payload = messageContent, scope = scope)
        }
    }

    private suspend fun respond(call: ApplicationCall, status: HttpStatusCode, msg: String) {
        call.c().b(status)
        call.a(msg, typeInfoOf<String>())
    }
}

// The Kotlin type is optional; fall back to null when it cannot be resolved
private inline fun <reified T : Any> typeInfoOf(): TypeInfo {
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    return TypeInfo(T::class, type)
}
