package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest

/**
 * Only the latest list is forwarded; an unfinished earlier send is cancelled.
 */
suspend fun ServerInit.serverInitS9(caller: f) {
    repository.serverInit9Items().collectLatest { items ->
        serverInit9Item(caller, items)
    }
}
