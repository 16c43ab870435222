/*
 * Streams paged clients matching a search query into the caller's flow collector, building a new
 * pager with pages of 20 whose sources come from ClientsLoadTask for this repository and query.
 */
package com.branotro.nrsrestaurant.core.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.plu.ClientsLoadTask

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ClientSearchCollector(private val owner: OrderRepository) {

    suspend operator fun invoke(collector: FlowCollector<PagingData<Clients>>, query: String) {
        // emitAll suspends this call while it forwards each PagingData from the pager flow to the
        // collector.
        collector.emitAll(
            Pager<Int, Clients>(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = ClientsLoadTask(owner, query)
            ).flow
        )
    }
}
