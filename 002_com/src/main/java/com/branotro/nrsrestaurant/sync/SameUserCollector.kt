/*
 * Forwards each same-user flag from the sync manager's repository to one SSE client, using a new
 * saver per emission.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class SameUserCollector(private val repository: SyncManager, private val client: ServerSSESession) {

    /**
     * Returns only when the flow ends, and a newer flag cancels a send still in progress.
     */
    suspend fun collect() = repository.repository.getSameUserFlow().collectLatest { isSameUser: Boolean ->
        SameUserSaver(client).save(isSameUser)
    }
}
