/*
 * Serializes each Queues list and sends it to the session as a "queues" SSE event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Queues
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.builtins.ListSerializer

class QueuesSender(private val socket:ServerSSESession):suspend (List<Queues>) -> Unit{
    override suspend operator fun invoke(queues: List<Queues>) {
       // If encoding throws, the event still goes out with "[]", which clients cannot tell apart
       // from an empty queue list.
       val data= try {
            AppUtils.serializersModule.run {
                encodeToString(
                    ListSerializer(com.branotro.nrsrestaurant.model.Queues.serializer()),
                    queues
                )
            }
        } catch (e: Throwable) {
            "[]"
        }
        socket.send(data = data, event = "queues")
    }
}
