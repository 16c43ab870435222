/*
 * Serves an in-memory list to the Paging library in pages of 100 items, keyed by page index from
 * 0, and resumes a refresh at the page holding the anchor item.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

internal class PluPagingSource(
    private val items: List<PluWithDepartment>,
) : PagingSource<Int, PluWithDepartment>() {

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, PluWithDepartment> {
        val page = params.key ?: 0
        val from = page * 100
        // With 250 items, page 2 gives from 200 and to 250, so the last page is short and nextKey
        // is null.
        val to = (from + 100).coerceAtMost(items.size)

        val data = items.subList(from, to)

        // With an empty list, page 0 returns no items and both keys are null.
        return LoadResult.Page(
            data = data,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (to == items.size) null else page + 1
        )
    }

    /**
     * This maps the anchor item position to the page number that holds it, so a refresh
     * restarts at that page.
     */
    override fun getRefreshKey(state: PagingState<Int, PluWithDepartment>): Int? =
        state.anchorPosition?.let { it / 100 }
}
