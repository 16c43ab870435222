/*
 * Pushes every tables snapshot from the repository to one SSE session; collect suspends until the
 * flow ends or is cancelled.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class TablesCollector(private val owner: SyncManager, private val session: ServerSSESession) {

    suspend fun collect() {
        owner.repository.getTablesFlow().collectLatest { tables ->
            TablesSaver(session).save(tables)
        }
    }
}
