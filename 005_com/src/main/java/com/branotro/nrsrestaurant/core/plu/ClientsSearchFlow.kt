/*
 * Turns a client search string into a stream of paged Clients, using a Pager with pages of 20 and
 * ClientsLoadTask as its source factory.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ClientsSearchFlow(private val repository: PosRepository) {
    suspend fun collect(collector: FlowCollector<PagingData<Clients>>, query: String) {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = ClientsLoadTask(
                repository = repository,
                query = query
            )
        )
        // Forwards every page update to the caller's collector and suspends until the pager flow
        // ends or the coroutine is cancelled.
        collector.emitAll(pager.flow)
    }
}
