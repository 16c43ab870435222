/*
 * Ends a session by removing it from the active sessions map that Login fills, clearing the
 * session cookie and setting status 200; requests without a session get 403.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.clear
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions

class Logout(
    private val init: ServerInit
) {
    suspend operator fun invoke(context: RoutingContext) = with(context) {
        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
        } else {
            // The key is the same UserSession value that Login stored.
            init.activeSessions().remove(session)
            call.sessions.clear<UserSession>()
            call.response.status(HttpStatusCode.OK)
        }
        // Makes the with block, and so invoke, return Unit in both branches.
        Unit
    }
}
