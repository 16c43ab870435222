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
            // Waits for the first non-empty user list (as Login.kt and the 002 LoginHandler do), so an
            // inactive or unknown user gets the refusal below instead of a request that never ends.
            val response =
                server.repository.getUsers()
                    .first { it.isNotEmpty() }
            // Picks the matching user out of the emission that satisfied the wait above.
            val user = response.firstOrNull { user: Users ->
                user.enabled && user.id == userSession.id
            }
            if (user == null) {
                call.call.respond(HttpStatusCode.Unauthorized, "Invalid credentials")
            } else {
                // Remember which client host the session logged in from
                server.activeSessions[userSession] = call.call.request.origin.remoteHost
                call.call.respond(user)
            }
        }
    }
}
