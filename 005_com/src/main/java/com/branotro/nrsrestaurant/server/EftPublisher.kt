package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.common.jsonFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import io.ktor.d.m.e as EventSession
import kotlinx.c.d.f as ElementListSerializer

class EftPublisher(private val events: EventSession) {
    suspend fun publish(eftWriter: List<EFT>){
        // Serialization failures are caught so the event is still sent.
        val result = runCatching {
            jsonFormat().run {
                c()
                a(ElementListSerializer(EFT.serializer()), eftWriter)
            }
        }
        // On failure an empty JSON array is sent under the "eft" event.
        events.a(result.getOrElse { "[]" }, "eft")
    }
}
