/*
 * Pushes each id list from the services flow to the SSE session as an idCaller event when online;
 * when offline, sends one event with null data.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.network.Connectivity
import com.branotro.nrsrestaurant.data.AppJson
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

suspend fun ServerInit.sendCallerIds(session: ServerSSESession) {
    // Connectivity is checked once, at call time.
    if (Connectivity.isOnline())
        services.idsFlow().collectLatest { ids ->
            // An encoding failure is sent as an empty list
            val data = runCatching { AppJson.encodeToString(ids) }.getOrElse { "[]" }
            session.send(data = data, event = "idCaller")
        }
    else session.send(data = null, event = "idCaller")
}
