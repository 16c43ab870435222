/*
 * Pushes the repository's user lists to the SSE caller as "users" events, returning only once the
 * flow completes.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

suspend fun ServerInit.streamUsers(caller: ServerSSESession) {
    repository.getUsers().collectLatest { items ->
        caller.sendEvent("users", items)
    }
}
