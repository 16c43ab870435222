/*
 * Forwards each queue list from the repository to QueuesSender. collectLatest cancels a send still
 * in progress when a newer list arrives.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QueuesCollector(private val owner: SyncManager,private val socket :ServerSSESession): suspend(CoroutineScope)->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.getQueuesFlow().collectLatest(
            QueuesSender(socket)
        )
    }
}
