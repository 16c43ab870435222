/*
 * Marks a table unavailable: parses the route's id, requires a UserSession, then appends the table
 * with the user's name to the repository's shared unavailableTables flow.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.update

internal suspend fun RoutingContext.AddUnavailableTableHandler(server: ServerInit) {
    // A missing or non-numeric id such as "abc" gives 400 before the session is checked.
    val tableId = call.parameters["id"]?.toIntOrNull()
    if (tableId == null) {
        call.respond(HttpStatusCode.BadRequest, "Bad request")
        return
    }

    val currentSession = call.sessions
    val session = currentSession.get(UserSession::class)

    if (session == null) {
        call.respond(HttpStatusCode.Forbidden, "Forbidden")
        return
    }

    val user = server.repository.getUserById(session.id)

    // Appends without a duplicate check, so one id can be listed twice; an unknown user gets an
    // empty name.
    server.repository.unavailableTables.update { it + UnavailableTable(tableId, user?.name ?: "") }
    call.respond(HttpStatusCode.OK)
}
