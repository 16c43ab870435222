/*
 * Replaces the token in the caller's session: a request without a session gets 403, otherwise the
 * raw body becomes the new token, the server's active-session entry is re-keyed to the copied
 * session and the cookie is rewritten.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.set

class SessionHandler(private val server: ServerInit) {
    suspend fun handle(context: RoutingContext) {
        val call = context.call
        val oldSession = call.sessions.get<UserSession>()

        if (oldSession == null) {
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
        } else {
            // The whole body is taken as the token, without parsing.
            val formParameters = call.receiveText()
            val newSession = oldSession.copy(firebaseToken = formParameters)
            // The login's entry moves to the session the cookie now holds, so the session check,
            // the pushes and the logout find it.
            server.activeSessions.remove(oldSession)?.let { host -> server.activeSessions[newSession] = host }
            call.sessions.set(newSession)
            // Only the status is set here, with no response body.
            call.response.status(HttpStatusCode.OK)
        }
    }
}
