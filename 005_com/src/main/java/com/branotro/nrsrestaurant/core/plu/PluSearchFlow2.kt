/*
 * Picks a PLU search source once per collect call. When the repository's cache is ready, it
 * filters the cached list in memory and pages it. Otherwise it pages database results through
 * PriceLookupTask. Either way, the chosen flow is forwarded to the collector until it ends.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluSearchFlow2(private val repository: PosRepository) {
    suspend fun collect(collector: FlowCollector<PagingData<PLU>>, query: String) {
        val finalFlow = if (repository.isPluCacheReady) {
            // The query is uppercased, but descriptions are compared exactly as stored, and an
            // empty query keeps every item.
            val filteredList = repository.pluCache.filter {
                it.description.contains(query.uppercase())
            }
            Pager<Int, PLU>(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = false,
                    maxSize = 300
                ),
                pagingSourceFactory = ListPagingSourceFactory(filteredList)
            ).flow
        } else {
            Pager<Int, PLU>(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    maxSize = 300
                ),
                pagingSourceFactory = PriceLookupTask(
                    repository = repository,
                    query = query
                )
            ).flow.distinctUntilChanged()
        }

        collector.emitAll(finalFlow)
    }
}
