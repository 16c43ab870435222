package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.flow.collectLatest

internal class DepartmentsCollector(private val repository: SyncManager, private val client: e_2) {

    suspend fun collect() {
        // Each new departments map cancels the save still running for the previous one.
        repository.store().departmentsFlow().collectLatest { departments ->
            DepartmentsSaver(client).save(departments)
        }
    }
}
