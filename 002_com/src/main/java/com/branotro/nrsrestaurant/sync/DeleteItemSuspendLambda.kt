/*
 * Handles a delete call: a missing or non-integer "id" (such as "abc") gets 400 "Bad request";
 * otherwise every entry with that id is dropped from the repository's unavailable-tables list and
 * the reply is 200.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.typeOf

internal suspend fun deleteItem(context: RoutingContext, owner: SyncManager) {
    val idParam = context.call.parameters["id"]
    val itemId = idParam?.toIntOrNull()
    if (itemId == null) {
        val call = context.call
        val status = HttpStatusCode.BadRequest
        call.response.status(status)
        return call.respond(
            "Bad request",
            typeInfo<String>()
        )
    }

    val flow = owner.repository.getUnavailableTables()
    while (true) {
        val current = flow.value
        val updated = current.toMutableList()
        updated.removeIf { it.id == itemId }
        // The swap fails if another writer replaced the list after it was read, so the loop
        // rebuilds from the newer value; an id that matches nothing still ends in OK.
        if (flow.compareAndSet(current, updated)) {
            return context.call.respond(
                HttpStatusCode.OK,
                typeInfo<HttpStatusCode>()
            )
        }
    }
}
