package com.branotro.nrsrestaurant.sync

import io.ktor.e.m.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Pushes the combined state of two client flows and the selector to the socket whenever any of
 * them emits.
 */
class CombinedItemsCollector(private val repository: SyncManager,private val socket : e_2):suspend(CoroutineScope)->Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels an unfinished send when a newer combination arrives, so only the
        // latest state is certain to go out.
        combine(
            repository.client.ab(),
            repository.client.d(),
            FilteredItemSelector()
        ).collectLatest(ScreenStateSender(socket))
    }
}
