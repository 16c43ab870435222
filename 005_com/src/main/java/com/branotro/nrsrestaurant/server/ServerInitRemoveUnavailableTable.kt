/*
 * Answers a request to remove a table from the repository's unavailable list, where the table is
 * chosen by its numeric "id" parameter.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import kotlinx.coroutines.flow.update

internal suspend fun ServerInit.removeUnavailableTable(call: ApplicationCall) {

    // A missing or non-numeric id, such as "abc", becomes null and gets a 400 response.
    val tableId = call.parameters["id"]?.toIntOrNull()
    if (tableId != null) {

        // All tables with a matching id are removed, and an unknown id still gets 200.
        repository.unavailableTables.update { tables ->
            tables.toMutableList().apply {
                removeIf { table ->
                    table.id == tableId
                }
            }
        }

        call.respond(HttpStatusCode.OK)
    } else {
        call.respond(HttpStatusCode.BadRequest, "Bad request")
    }
}
