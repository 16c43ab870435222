package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.flow.collectLatest

internal class UnavailableTablesCollector(private val repository: SyncManager, private val client: e_2) {

    suspend fun collect() {
        // A new emission cancels the save still running for the previous list, so stale
        // unavailable tables are never written after newer ones.
        repository.store().unavailableTablesFlow().collectLatest { unavailableTables ->
            UnavailableTablesSaver(client).save(unavailableTables)
        }
    }
}
