package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new emission cancels a still-running send of the previous list.
 */
suspend fun ServerInit.serverInitS2(caller: f) {
    repository.serverInit2Items().collectLatest { items ->
        serverInit2Item(caller, items)
    }
}
