/*
 * Encodes a list of caller ID strings to text and sends it to the session as an "idCaller" SSE
 * event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer

class CallerIdsSender(private val socket: ServerSSESession) : suspend (List<String>) -> Unit {
    override suspend operator fun invoke(callerIds: List<String>){
       // Any encoding failure falls back to "[]", so the client still gets an event, which it
       // reads as an empty list.
       val data= try {
            AppUtils.serializersModule.run {
                encodeToString(
                    ListSerializer(String.serializer()),
                    callerIds
                )
            }
        } catch (e: Throwable) {
            "[]"
        }
        socket.send(data = data, event = "idCaller")
    }
}
