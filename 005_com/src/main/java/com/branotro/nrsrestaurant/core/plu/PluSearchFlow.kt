/*
 * Streams paged PLU search results for one query into the caller's collector, via a Pager fed by
 * PluPager.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluSearchFlow(
    private val owner: PosRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<PluWithDepartment>>,
        query: String
    ) {
        // emitAll suspends while the pager flow runs, and distinctUntilChanged drops equal
        // consecutive PagingData. With pageSize 100 and maxSize 300, about three pages stay
        // loaded, with placeholders for the rest.
        collector.emitAll(
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    maxSize = 300
                ),
                pagingSourceFactory = PluPager(owner, query)
            ).flow.distinctUntilChanged()
        )
    }
}
