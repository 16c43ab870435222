package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest

/**
 * Only the latest list is forwarded; an unfinished earlier send is cancelled.
 */
suspend fun ServerInit.serverInitS7(caller: f) {
    repository.serverInit7Items().collectLatest { items ->
        serverInit7Item(caller, items)
    }
}
