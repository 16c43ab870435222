package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest

/**
 * Only the latest list is forwarded; an unfinished earlier send is cancelled.
 */
suspend fun ServerInit.serverInitS4(caller: f) {
    repository.serverInit4Items().collectLatest { items ->
        serverInit4Item(caller, items)
    }
}
