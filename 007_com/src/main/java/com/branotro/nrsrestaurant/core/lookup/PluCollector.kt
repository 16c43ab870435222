/*
 * Streams paged PLU search results. The invoke extension builds a Pager over PluSearchCallable for
 * one query and forwards its PagingData into the calling FlowCollector, so it must run inside a
 * flow builder.
 */
package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluCollector internal constructor(
    private val owner: PluRepository,
) {
    suspend operator fun FlowCollector<PagingData<PluWithDepartment>>.invoke(query: String) {
        // Pages hold 100 rows, and at most 300 rows, or three pages, are kept before older ones
        // are dropped.
        val paging = Pager(
            PagingConfig(pageSize = 100, maxSize = 300, enablePlaceholders = true),
            pagingSourceFactory = PluSearchCallable(owner, query),
        ).flow.distinctUntilChanged()
        emitAll(paging)
    }
}
