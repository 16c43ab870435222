/*
 * Serves an in-memory list of PLU items to the Paging library in pages of 100, keyed by zero-based
 * page number. Each call to the factory builds a fresh paging source over the same list, which the
 * library needs after invalidation.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

class ListPagingSourceFactory(private val items: List<PLU>) : Function0<PagingSource<Int, PLU>> {
    class ListPagingSource(private val items: List<PLU>) : PagingSource<Int, PLU>() {
        /**
         * Maps the anchored item to its page, so anchor position 250 refreshes page 2.
         */
        override fun getRefreshKey(state: PagingState<Int, PLU>) = state.anchorPosition?.let { it / 100 }
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PLU> {
            val page = params.key ?: 0
            val pageSize = 100
            val startIndex = page * pageSize
            // Clamps the last page: with 250 items, page 2 covers indices 200 to 250.
            val endIndex = (startIndex + pageSize).coerceAtMost(items.size)
            val listPage = items.subList(startIndex, endIndex)

            // Paging stops once a page reaches the list's end; an empty list yields one empty page
            // with no keys.
            return LoadResult.Page(
                data = listPage,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (endIndex == items.size) null else page + 1
            )
        }
    }

    override fun invoke(): PagingSource<Int, PLU> = ListPagingSource(items)
}
