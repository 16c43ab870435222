/*
 * Handles a login request: the posted UserSession is parsed, matched to an enabled user, checked
 * against the server's own signed-in user and existing remote sessions, then stored server-side
 * and as the call's session. Each rejection answers 400 and returns early. The file-level mutex is
 * shared by every call of this handler.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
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
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.user_already_logged_in
import org.jetbrains.compose.resources.getString

private val loginMutex = Mutex()

suspend fun RoutingContext.LoginRouteLambda(server: ServerInit) {
    val req = call
    val session = try {
        req.receive<UserSession>()
    } catch (e: Throwable) {
        req.respond(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    // Suspends until the repository emits a non-empty user list, so an empty repository keeps the
    // request waiting.
    val all: List<Users> = server.repository.getUsers().first { it.isNotEmpty() }
    // The match uses only the enabled flag and the password.
    val user = all.firstOrNull { it.enabled && it.password == session.password }
    if (user == null) {
        req.respond(HttpStatusCode.BadRequest, "Invalid credentials")
        return
    }
    // The user currently signed in on the server may not log in again
    server.repository.currentUserFlow().first()?.let { u ->
        if (user.id == u.id) {
            req.respond(HttpStatusCode.BadRequest, getString(Res.string.user_already_logged_in))
            return
        }
    }
    // Only one remote session per user
    val withId = session.copy(id = user.id)
    // Without the lock, two simultaneous logins for one user could both pass the check and both be
    // added.
    val added = loginMutex.withLock {
        if (server.activeSessions.any { it.key.id == user.id }) {
            false
        } else {
            server.activeSessions[withId] = req.request.origin.remoteHost
            true
        }
    }
    if (!added) {
        req.respond(HttpStatusCode.BadRequest, getString(Res.string.user_already_logged_in))
        return
    }
    req.sessions.set(withId)

    req.response.status(HttpStatusCode.OK)
    req.respond(user)
}
