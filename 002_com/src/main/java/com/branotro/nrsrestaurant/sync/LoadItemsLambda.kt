package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.flow.RestaurantViewModel as ClientRepository
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first

// Saves the posted client (a new one when its id is 0) and answers with the current client list.
fun loadItemsLambda(repository: ClientRepository): suspend RoutingContext.() -> Unit = {
    val client = call.receive<Clients>()
    if (client.id == 0) {
        repository.insertClient(client)
    } else {
        repository.updateClient(client)
    }
    call.respond(repository.getClientsFlow().first())
}
