/*
 * Handles a login request by checking the session cookie against the repository's users. If no
 * session is present it sends 403. If an enabled user matches the session id, it records the
 * client host in the active sessions map shared with Logout and returns that user; otherwise it
 * sends 401.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first

class Login(
    private val init: ServerInit
) {
    suspend operator fun invoke(context: RoutingContext) = with(context) {
        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
        } else {
            // first suspends until the users flow emits a non-empty list, and only that one
            // emission is searched.
            val checked = init.repository.getUsers().first { it.isNotEmpty() }
                .find { it.enabled && it.id == session.id }
            if (checked != null) {
                // Remember the client host for the logged-in session
                init.activeSessions()[session] = call.request.origin.remoteHost
                call.respond(checked)
            } else {
                call.response.status(HttpStatusCode.Unauthorized)
                call.respond("Invalid credentials")
            }
        }
    }
}
