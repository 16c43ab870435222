/*
 * Sends checkout state, paired with the negated isConnected value, to one SSE session through
 * ScreenStateSender.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CombinedItemsCollector(private val owner: SyncManager,private val socket : ServerSSESession):suspend(CoroutineScope)->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent until both flows have emitted at least once. After that, every change in
        // either flow runs FilteredItemSelector again.
        combine(
            owner.repository.getCheckoutStateFlow(),
            owner.isConnected.map { !it },
            FilteredItemSelector()
        ).collectLatest(ScreenStateSender(socket))
    }
}
