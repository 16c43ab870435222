/*
 * Answers a login call: with no UserSession it replies 403; otherwise it matches the session's
 * password against enabled accounts and replies with that account or 401.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first

private class LoginHandler(
    private val services: SyncManager
) {
    suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        val session = call.sessions.get<UserSession>()

        if (session == null) return call.respond(HttpStatusCode.Forbidden, "Forbidden")

        // Waits for the first non-empty account list before matching the session
        val user = services.repository.getUsersFlow().first { it.isNotEmpty() }.find { it.enabled && it.password == session.password }

        if (user != null) {
            // Registering the session here is what lets SessionLookup accept it later;
            // LogoutHandler removes it again.
            services.sessionLabels[session] = call.request.origin.remoteHost

            call.respond(user)

        } else {
            // Covers both a wrong password and a disabled account.
            call.respond(HttpStatusCode.Unauthorized, "Invalid credentials")
        }
    }
}
