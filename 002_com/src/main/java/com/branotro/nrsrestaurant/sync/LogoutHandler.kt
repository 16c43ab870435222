/*
 * Ends a session: calls without a UserSession get 403; otherwise the session is dropped on the
 * server and from the call, with status OK.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.clear
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions

private class LogoutHandler(
    private val services: SyncManager
) {
    suspend operator fun invoke(context: RoutingContext) {
        val call = context.call
        val session = call.sessions.get<UserSession>() ?: return call.respond(HttpStatusCode.Forbidden, "Forbidden")

        // After this removal SessionLookup rejects the same session even if a client still
        // presents it.
        services.sessionLabels.remove(session)

        call.sessions.clear<UserSession>()
        call.response.status(HttpStatusCode.OK)
    }
}
