/*
 * Follows the repository's clients flow and forwards each list to ClientsSender; collectLatest
 * cancels an unfinished send when a newer list arrives.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ClientsCollector(private val repository: SyncManager,private val socket:ServerSSESession):suspend (CoroutineScope)->Unit{
    override suspend operator fun invoke(p1: CoroutineScope){
        repository.repository.getClientsFlow().collectLatest(
            ClientsSender(socket)
        )
    }
}
