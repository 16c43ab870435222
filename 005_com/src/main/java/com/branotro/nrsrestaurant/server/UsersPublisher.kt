package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.common.jsonFormat
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import io.ktor.d.m.e as EventSession
import kotlinx.c.d.f as ElementListSerializer

class UsersPublisher(private val events: EventSession) {
    suspend fun publish(usersWriter: List<Users>){
        // Serialization failures are caught so the event is still sent.
        val result = runCatching {
            jsonFormat().run {
                c()
                a(ElementListSerializer(Users.serializer()), usersWriter)
            }
        }
        // On failure an empty JSON array is sent under the "users" event.
        events.a(result.getOrElse { "[]" }, "users")
    }
}
