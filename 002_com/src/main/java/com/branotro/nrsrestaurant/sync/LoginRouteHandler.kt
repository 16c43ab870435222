package com.branotro.nrsrestaurant.sync

import app.resources.ComposeResources
import app.resources.userAlreadyLoggedIn
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.set
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

class LoginRouteHandler(
    private val owner: SyncManager
) : suspend (RoutingContext) -> Unit {
    override suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        val session = runCatching { call.receive<UserSession>() }.getOrElse {
            call.response.status(HttpStatusCode.m)
            call.respond("Bad request")
            return
        }
        val list = owner.repository.getUsers().first { it.any() }

        val user = list.firstOrNull { u -> u.run { enabled && password == session.password } }

        if (user == null) {
            call.response.status(HttpStatusCode.m)
            call.respond("Invalid credentials")
            return
        }

        val current = owner.repository.getCurrentUser().first()

        if (current == null || user.userId != current.userId) {
            // Refuse a user who already holds an active session
            if (owner.activeSessions.any { it.key.id == user.userId }) {

                val message = getString(ComposeResources.StringR.userAlreadyLoggedIn)

                call.response.status(HttpStatusCode.m)
                call.respond(message)
                return
            }

            val finalSession = session.copy(id = user.userId)
            owner.activeSessions[finalSession] = call.request.origin.c
            call.sessions.set(finalSession)
            call.response.status(HttpStatusCode.e)
            call.respond(user)
        } else {
            // The user is the one currently signed in on this device
            val message = getString(ComposeResources.StringR.userAlreadyLoggedIn)

            call.response.status(HttpStatusCode.m)
            call.respond(message)
        }
    }
}
