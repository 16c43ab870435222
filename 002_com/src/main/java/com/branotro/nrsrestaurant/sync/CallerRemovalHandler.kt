/*
 * Removes the "caller" request parameter from the repository's call ids and answers 200 OK, or
 * answers 400 with a text body when the parameter is missing.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.update
import io.ktor.server.response.respond
import io.ktor.util.reflect.typeInfo

internal suspend fun RoutingContext.callerRemovalHandler(owner: SyncManager) {
    val caller = call.parameters["caller"] ?: run {
        call.response.status(HttpStatusCode.BadRequest)
        call.respond(
            "Bad request",
            typeInfo<String>()
        )
        return
    }
    // update retries its change atomically against concurrent writers; removing a caller that is
    // not present still leaves the ids as they were and answers OK.
    owner.repository.callIdsFlow().update {
        it - caller
    }
    call.respond(
        HttpStatusCode.OK,
        typeInfo<HttpStatusCode>()
    )
}
