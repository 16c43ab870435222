package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is open; a newer list cancels the pending send.
 */
suspend fun ServerInit.serverInitS8(caller: f) {
    repository.serverInit8Items().collectLatest { items ->
        serverInit8Item(caller, items)
    }
}
