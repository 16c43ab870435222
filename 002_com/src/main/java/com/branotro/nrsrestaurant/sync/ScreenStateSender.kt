/*
 * Serializes one ScreenState with the serializer resolved for that type and pushes it to the SSE
 * client as an ecrConnected event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import io.ktor.server.sse.ServerSSESession

class ScreenStateSender(private val socket:ServerSSESession) : suspend (ScreenState) -> Unit {
    override suspend operator fun invoke(screenStates:ScreenState) {
       // If encoding throws, a fallback string is sent so the stream keeps going: "[]" when the
       // state is also a List, otherwise an empty string.
       val data= try {
            AppUtils.serializersModule.run {
                encodeToString(
                    kotlinx.serialization.serializer<ScreenState>(),
                    screenStates
                )
            }
        } catch (e: Throwable) {
            if (screenStates is List<*>) "[]" else ""
        }
        socket.send(data = data, event = "ecrConnected")
    }
}
