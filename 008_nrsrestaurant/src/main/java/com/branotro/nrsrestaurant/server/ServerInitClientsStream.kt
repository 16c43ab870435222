/*
 * Sends the repository's client lists to one SSE caller as "clients" events; a newer list cancels
 * any unfinished send.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

suspend fun ServerInit.streamClients(caller: ServerSSESession) {
    repository.getAllClients().collectLatest { items ->
        caller.sendEvent("clients", items)
    }
}
