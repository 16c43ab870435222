package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards every queue list emission to the socket.
 */
class QueuesCollector(private val repository: SyncManager,private val socket :e_2): suspend(CoroutineScope)->Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // A newer emission cancels a send still in progress.
        repository.client.X().collectLatest(
            QueuesSender(socket)
        )
    }
}
