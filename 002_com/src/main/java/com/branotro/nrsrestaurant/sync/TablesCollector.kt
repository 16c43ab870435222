/*
 * Pushes each tables list from the sync manager's repository to one SSE client, handing every
 * emission to a new saver.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class TablesCollector(private val repository: SyncManager, private val client: ServerSSESession) {

    suspend fun collect() {
        // collectLatest drops an unfinished send when a newer list arrives, and this call returns
        // only when the flow completes.
        repository.repository.getTablesFlow().collectLatest { tables ->
            TablesSaver(client).save(tables)
        }
    }
}
