package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is open; a newer list cancels the pending send.
 */
suspend fun ServerInit.serverInitS6(caller: ServerSSESession) {
    repository.getDepartments().collectLatest { items ->
        caller.sendEvent("departments", items)
    }
}
