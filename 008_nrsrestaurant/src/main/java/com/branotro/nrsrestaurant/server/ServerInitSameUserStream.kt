/*
 * Streams observeSameUser results to the SSE caller as "sameUser" events; a fresh emission cancels
 * the send still in progress.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

suspend fun ServerInit.streamSameUser(caller: ServerSSESession) {
    repository.observeSameUser().collectLatest { items ->
        caller.sendEvent("sameUser", items)
    }
}
