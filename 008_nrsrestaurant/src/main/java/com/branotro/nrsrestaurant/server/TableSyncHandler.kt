/*
 * Handles a table sync request, answering BadRequest, Forbidden or Conflict before any body is
 * read. A valid request has its ClientRequest body received, its session id queued, and waits
 * until that id heads the server's request queue. Only then does it run syncWithServer on the IO
 * dispatcher.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.maintenance_message
import org.jetbrains.compose.resources.getString

class TableSyncHandler(private val server: ServerInit) {

    suspend fun handle(scope: RoutingContext) {

        // A missing or non-numeric num, such as "abc", stops here before any session or queue
        // work.
        val tableIndex = scope.call.parameters["num"]?.toIntOrNull() ?: run {
            respond(scope.call, HttpStatusCode.BadRequest, "Bad request"); return
        }

        val session = scope.call.sessions.get<UserSession>() ?: run {
            respond(scope.call, HttpStatusCode.Forbidden, "Forbidden"); return
        }
        val sessionId = session.id

        if (server.busyState.value) {
            respond(scope.call, HttpStatusCode.Conflict, getString(Res.string.maintenance_message)); return
        }

        //  --------- Receiving request objects ---------

        val clientRequest = scope.call.receive<ClientRequest>()

        val messageContent = clientRequest

        // The membership check keeps one entry per session, so a repeat request from the same
        // session waits on the existing entry.
        if (sessionId !in server.requestQueue()) server.requestQueue().add(sessionId)

        // Wait until this session is at the head of the queue
        while (true) {
            // Polls every 200 ms, so the call stays suspended until this session id is at the
            // head.
            if (server.requestQueue().peek() == sessionId) break else delay(200)
        }

        withContext(Dispatchers.IO) {
            syncWithServer(server = server, number = tableIndex, payload = messageContent, scope = scope)
        }
    }

    private suspend fun respond(call: ApplicationCall, status: HttpStatusCode, msg: String) {
        call.respond(status, msg)
    }
}

// The Kotlin type is optional; fall back to null when it cannot be resolved
private inline fun <reified T : Any> typeInfoOf(): TypeInfo {
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    // T is reified, so T::class always resolves and only the Kotlin type can end up null.
    return TypeInfo(T::class, type)
}
