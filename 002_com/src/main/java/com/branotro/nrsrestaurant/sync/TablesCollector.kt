package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.flow.collectLatest

internal class TablesCollector(private val repository: SyncManager, private val client: e_2) {

    suspend fun collect() {
        // collectLatest drops an in-flight save when newer tables arrive, so only the newest list
        // is guaranteed to be stored.
        repository.store().tablesFlow().collectLatest { tables ->
            TablesSaver(client).save(tables)
        }
    }
}
