/*
 * Removes the caller named in the request's path or query parameters from connectedCallers and
 * answers 200, or answers 400 when the parameter is absent.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.update

internal suspend fun ServerInit.removeCaller(context: RoutingContext) {
    val caller = context.call.parameters["caller"]
    if (caller == null) {
        context.call.respond(HttpStatusCode.BadRequest, "Bad request")
        return
    }
    // If the caller is not in the collection, it stays unchanged and the response is still 200.
    this.connectedCallers.update { list -> list - caller }
    context.call.respond(HttpStatusCode.OK)
}
