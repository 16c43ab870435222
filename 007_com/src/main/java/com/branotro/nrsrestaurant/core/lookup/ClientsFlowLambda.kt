/*
 * Turns a search query into a paged stream of Clients and forwards it into the caller's collector.
 * Each call builds a fresh Pager. Its source factory reads from owner.clientDao on Dispatchers.IO,
 * fetching pages by key and searching by the uppercased query.
 */
package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.parsing.toClient
import com.branotro.nrsrestaurant.data.pagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class ClientsFlowLambda(
    private val owner: PluRepository
) : suspend (FlowCollector<PagingData<Clients>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Clients>>, query: String) {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                pagingSource<Int, Clients>(
                    owner.clientDao,
                    Dispatchers.IO,
                    // Page boundaries start from key 1 when there is no anchor yet
                    { anchor, limit ->
                        owner.clientDao.fetchPage(limit, anchor ?: 1)
                    },
                    { begin, end ->
                        owner.clientDao.searchClients(
                            begin,
                            end,
                            "%${query.uppercase()}%",
                            ::toClient
                        )
                    }
                )
            }
        )
        // Suspends until the pager's flow ends or the collecting coroutine is cancelled.
        collector.emitAll(pager.flow)
    }
}
