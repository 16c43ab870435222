/*
 * Encodes a list of EFT records as JSON with the shared LicenceUtils json and sends it as an "eft"
 * server-sent event. If encoding throws, an empty JSON array is sent instead.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import io.ktor.server.sse.ServerSSESession as EventSession
import kotlinx.serialization.builtins.ListSerializer as ElementListSerializer

class EftPublisher(private val events: EventSession) {
    suspend fun publish(eftWriter: List<EFT>){
        val result = runCatching {
            LicenceUtils.json.run {
                encodeToString(ElementListSerializer(EFT.serializer()), eftWriter)
            }
        }
        events.send(result.getOrElse { "[]" }, "eft")
    }
}
