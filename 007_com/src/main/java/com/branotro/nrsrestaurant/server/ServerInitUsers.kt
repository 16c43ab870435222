/*
 * Pushes each user list from the services flow to the SSE session as a users event, dropping an
 * unfinished send when a newer list arrives.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.data.AppJson
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

suspend fun ServerInit.sendUsers(session: ServerSSESession) {
    services.usersFlow().collectLatest { users ->
        // An encoding failure is sent as an empty list
        val data = runCatching { AppJson.encodeToString(users) }.getOrElse { "[]" }
        session.send(data = data, event = "users")
    }
}
