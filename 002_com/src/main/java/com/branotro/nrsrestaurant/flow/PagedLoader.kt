/*
 * Builds a Pager of clients from the owner and the given input, then forwards every PagingData it
 * emits into the caller's collector. The call suspends for as long as that pager flow is
 * collected.
 */
package com.branotro.nrsrestaurant.flow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.model.Clients
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PagedLoader(
    private val owner: RestaurantViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<PagingData<Clients>>,
        input: String
    ) {

        // Pages hold 20 items, the first load takes 60, and loading starts 20 items ahead; maxSize
        // of Int.MAX_VALUE keeps all loaded pages.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 60,
                enablePlaceholders = true,
                prefetchDistance = 20,
                maxSize = Int.MAX_VALUE,
                jumpThreshold = Int.MIN_VALUE
            ),
            initialKey = null,
            pagingSourceFactory = ClientPagingSourceFactory(owner, input)
        )

        collector.emitAll(pager.flow)
    }
}
