package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first

class ServerInitLoginLambda(private val server: ServerInit) {
    suspend operator fun invoke(call: RoutingContext) {
        val userSession: UserSession? = call.call.sessions.get<UserSession>()
        // Requests without a session cookie are refused before the repository is read.
        if (userSession == null) {
            call.call.respond(HttpStatusCode.Forbidden, "Forbidden")
        } else {
            // Suspends until an emission contains an active user with this username, so an account
            // that never becomes active leaves the request waiting rather than failing.
            val response =
                server.repository.getUsers()
                    .first { it.any { user: Users -> user.enabled && user.id == userSession.id } }
            // Picks the matching user out of the emission that satisfied the wait above.
            val user = response.firstOrNull { user: Users ->
                user.enabled && user.id == userSession.id
            }
            if (user == null) {
                call.call.respond(HttpStatusCode.NotFound, "Invalid credentials")
            } else {
                // Remember which client host the session logged in from
                server.activeSessions[userSession] = call.call.request.origin.remoteHost
                call.call.respond(user)
            }
        }
    }
}
