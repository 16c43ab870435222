package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.UnavailableTable
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.update

/**
 * Route handler of SyncManager: marks the table given by the "id" parameter
 * as unavailable, tagged with the name found for the session's user.
 */
internal class UpdateOrderStatusLambda(private val owner: SyncManager) {

    suspend operator fun invoke(context: RoutingContext) {
        val tableId = context.call.parameters["id"]?.toIntOrNull() ?: return context.call.respond(
            HttpStatusCode.BadRequest, "Bad request"
        )
        val session =
            context.call.sessions.get<UserSession>() ?: return context.call.respond(
                HttpStatusCode.Forbidden, "Forbidden"
            )
        val userName = owner.repository.findUser(session.id)?.name.orEmpty()

        // Add to unavailable table items
        owner.repository.getUnavailableTables().update { it + UnavailableTable(tableId, userName) }

        context.call.respond(HttpStatusCode.OK)
    }
}
