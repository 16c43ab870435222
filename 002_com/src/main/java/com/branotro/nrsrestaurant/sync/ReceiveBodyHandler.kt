/*
 * Reads the UserSession and, if present, replaces its firebaseToken with the raw request body;
 * without a session the call gets 403 Forbidden and the body is never read.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.set

// Stores the request body in the current session; calls without a session are refused.
val receiveBodyHandler: suspend RoutingContext.() -> Unit = {
    val session = call.sessions.get<UserSession>()
    if (session == null) {
        call.respond(HttpStatusCode.Forbidden, "Forbidden")
    } else {
        val body = call.receiveText()
        // copy keeps the other session fields, and set stores the changed session for later calls.
        call.sessions.set(session.copy(firebaseToken = body))
        call.response.status(HttpStatusCode.OK)
    }
}
