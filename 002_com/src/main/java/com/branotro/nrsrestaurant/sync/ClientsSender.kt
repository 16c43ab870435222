/*
 * Serializes each Clients list and sends it as a "clients" SSE event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Clients
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.builtins.ListSerializer

class ClientsSender(private val socket:ServerSSESession):suspend (List<Clients>) -> Unit{
    override suspend operator fun invoke(clients: List<Clients>){
        // Because Throwable is caught, a failed encoding still sends "[]" instead of throwing out
        // to the collector.
        val data = try {
            AppUtils.serializersModule.run {
                encodeToString(ListSerializer(Clients.serializer()), clients)
            }
        } catch (e: Throwable) {
            "[]"
        }
        socket.send(data = data, event = "clients")
    }

}
