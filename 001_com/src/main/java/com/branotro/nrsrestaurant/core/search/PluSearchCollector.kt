/*
 * Emits paged PLU search results into the caller's collector, picking a strategy by whether the
 * repository has cached PLUs. With a cache, the full list is filtered in memory by description and
 * paged without placeholders. Otherwise PluSearchPager loads the query's pages with placeholders,
 * and consecutive equal emissions are dropped. Both use pages of 100 and keep at most 300 items
 * loaded.
 */
package com.branotro.nrsrestaurant.core.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.branotro.nrsrestaurant.core.lookup.PluRepository
import com.branotro.nrsrestaurant.core.lookup.PluSearchPager
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluSearchCollector(private val owner: PluRepository) {

    suspend operator fun invoke(collector: FlowCollector<PagingData<PLU>>, query: String) {
        collector.emitAll(
            if (owner.hasCachedPlus()) {
                // ── Modo lista: PagingSource sobre la lista en memoria ──
                // Se filtra aquí por el texto de búsqueda.

                val allItems = owner.allPlus()
                val filteredItems = allItems.filter {
                    // Only the query is uppercased, so the match depends on how the description is
                    // stored; an empty query keeps every item.
                    it.description.contains(query.uppercase())
                }

                Pager(
                    config = PagingConfig(
                        pageSize = 100,
                        enablePlaceholders = false,
                        maxSize = 300
                    ),
                    pagingSourceFactory = PluListPagingSourceFactory(filteredItems)
                ).flow
            } else {
                // ── Modo búsqueda normal ──
                Pager(
                    config = PagingConfig(
                        pageSize = 100,
                        enablePlaceholders = true,
                        maxSize = 300
                    ),
                    pagingSourceFactory = PluSearchPager(owner, query)
                ).flow.distinctUntilChanged()
            }
        )
    }
}
