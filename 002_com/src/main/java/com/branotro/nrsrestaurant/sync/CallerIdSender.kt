/*
 * Pushes caller IDs from the owner's repository to one SSE session as "idCaller" events. When
 * isEnabled() is false, it sends a single event with null data and returns.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.platform.isEnabled
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CallerIdSender(private val owner: SyncManager,private val socket : ServerSSESession):suspend(CoroutineScope)->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        if (isEnabled()) {
            // collectLatest cancels an unfinished send when newer IDs arrive.
            owner.repository.callIdsFlow().collectLatest(
                CallerIdsSender(socket)
            )
        }
        else socket.send(data = null, event = "idCaller")
    }
}
