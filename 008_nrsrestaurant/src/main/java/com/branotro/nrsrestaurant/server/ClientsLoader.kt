/*
 * Saves a client taken from the request body through the server's repository, then responds with
 * the current client list.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first

class ClientsLoader(private val server: ServerInit) {
    suspend fun load(context : RoutingContext){
        val call = context.call
        val client = call.receive<Clients>()
        // Id 0 inserts a new client; any other id updates an existing one.
        if(client.id == 0){
            server.repository.insertClient(client)
        } else {
            server.repository.updateClient(client)
        }
        // Takes only the flow's first emission, read after the write.
        val clients = server.repository.getAllClients().first()
        call.respond(clients)
    }
}
