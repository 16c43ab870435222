package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

/**
 * Suspends until cancelled while enabled, since collectLatest never returns for an open flow; when
 * disabled it sends one empty event and returns.
 */
suspend fun ServerInit.streamIdCaller(caller: ServerSSESession) {
    if (System.getProperty("os.name").lowercase().contains("win")) {
        connectedCallers.collectLatest { items ->
            val jsonLines = runCatching {
                // A failed encoding still sends an event, with "[]" in place of the list.
                eventJson.encodeToString(items)
            }.getOrElse { "[]" }
            // Sends the encoded list as an "idCaller" event
            caller.send(data = jsonLines, event = "idCaller")
        }
    } else {
        // Sends an "idCaller" event without data
        caller.send(data = null, event = "idCaller")
    }
}
