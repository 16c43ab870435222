/*
 * Removes a table from the shared unavailableTables flow by the route's id; unlike adding, no
 * session is required.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.update

internal suspend fun RoutingContext.RemoveUnavailableTableHandler(server: ServerInit) {
    val tableId = call.parameters["id"]?.toIntOrNull()
    if (tableId == null) {
        call.respond(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    // removeIf drops every entry with that id, duplicates included; an absent id still answers
    // 200.
    server.repository.unavailableTables.update { list -> list.toMutableList().apply { removeIf { it.id == tableId } } }
    call.respond(HttpStatusCode.OK)
}
