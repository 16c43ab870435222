package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.flow.collectLatest

internal class SameUserCollector(private val repository: SyncManager, private val client: e_2) {

    /**
     * collectLatest cancels an unfinished save when a newer value arrives, so only the latest
     * same-user flag is guaranteed to be written.
     */
    suspend fun collect() = repository.store().sameUserFlow().collectLatest { isSameUser: Boolean ->
        SameUserSaver(client).save(isSameUser)
    }
}
