/*
 * Encodes a list of Users as JSON with the shared LicenceUtils json and sends it as a "users"
 * server-sent event. If encoding throws, an empty JSON array is sent instead.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import io.ktor.server.sse.ServerSSESession as EventSession
import kotlinx.serialization.builtins.ListSerializer as ElementListSerializer

class UsersPublisher(private val events: EventSession) {
    suspend fun publish(usersWriter: List<Users>){
        val result = runCatching {
            LicenceUtils.json.run {
                encodeToString(ElementListSerializer(Users.serializer()), usersWriter)
            }
        }
        events.send(result.getOrElse { "[]" }, "users")
    }
}
