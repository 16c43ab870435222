/*
 * Handles a login request on the sync server. It reads a UserSession from the request body and
 * checks it against the users in the owner's repository. On success, it records the session in the
 * owner's shared activeSessions map, with the caller's remote host as the value. Every rejection
 * sets status 400 and responds with a text message; success sets the call's session and responds
 * 200 with the user. The login is refused when the matched user is the one signed in on this
 * device or already has an active session.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.userAlreadyLoggedIn
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.origin
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.set
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

/**
 * This lock is top-level, so every handler instance in the process shares it.
 */
private val loginLock = Mutex()

class LoginRouteHandler(
    private val owner: SyncManager
) : suspend (RoutingContext) -> Unit {
    override suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        // A body that cannot be read as a UserSession ends the call with 400.
        val session = runCatching { call.receive<UserSession>() }.getOrElse {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond("Bad request")
            return
        }
        // This suspends until the users flow emits a non-empty list.
        val list = owner.repository.getUsersFlow().first { it.any() }

        val user = list.firstOrNull { u -> u.run { enabled && password == session.password } }

        if (user == null) {
            call.response.status(HttpStatusCode.BadRequest)
            call.respond("Invalid credentials")
            return
        }

        val current = owner.repository.getCurrentUserFlow().first()

        if (current == null || user.id != current.id) {
            // The stored session carries the matched user's id, whatever id the client sent.
            val finalSession = session.copy(id = user.id)
            // Refuse a user who already holds an active session; the check and the insert are
            // one step, so two logins of one user at once make one session.
            val added = loginLock.withLock {
                if (owner.activeSessions.any { it.key.id == user.id }) {
                    false
                } else {
                    owner.activeSessions[finalSession] = call.request.origin.remoteHost
                    true
                }
            }
            if (!added) {

                val message = getString(Res.string.userAlreadyLoggedIn)

                call.response.status(HttpStatusCode.BadRequest)
                call.respond(message)
                return
            }

            // The session is set on the call only after it has been added to activeSessions.
            call.sessions.set(finalSession)
            call.response.status(HttpStatusCode.OK)
            call.respond(user)
        } else {
            // The user is the one currently signed in on this device
            val message = getString(Res.string.userAlreadyLoggedIn)

            call.response.status(HttpStatusCode.BadRequest)
            call.respond(message)
        }
    }
}
