/*
 * Pushes each unavailable-tables list from the repository to one SSE session; a new
 * UnavailableTablesSaver is built for every emission.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class UnavailableTablesCollector(private val owner: SyncManager, private val session: ServerSSESession) {

    suspend fun collect() {
        owner.repository.getUnavailableTables().collectLatest { unavailableTables ->
            UnavailableTablesSaver(session).save(unavailableTables)
        }
    }
}
