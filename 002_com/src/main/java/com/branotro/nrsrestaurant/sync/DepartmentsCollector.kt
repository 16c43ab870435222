/*
 * Streams each departments-with-subcategories snapshot from the sync manager's repository to one
 * SSE client, passing every emission to a fresh saver.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class DepartmentsCollector(private val repository: SyncManager, private val client: ServerSSESession) {

    suspend fun collect() {
        // collectLatest cancels a send still in progress when a newer snapshot arrives, and this
        // call returns only when the flow completes.
        repository.repository.getDepartmentsWithSubcategories().collectLatest { departments ->
            DepartmentsSaver(client).save(departments)
        }
    }
}
