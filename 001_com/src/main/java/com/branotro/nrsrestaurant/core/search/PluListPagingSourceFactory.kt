package com.branotro.nrsrestaurant.core.search

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

class PluListPagingSourceFactory(private val items: List<PLU>) : () -> PagingSource<Int, PLU> {
    override fun invoke(): PagingSource<Int, PLU> {
        return object : PagingSource<Int, PLU>() {
            /**
             * Returns the page number that holds the anchor item, as load reads keys as page numbers.
             */
            override fun getRefreshKey(state: PagingState<Int, PLU>): Int? = state.anchorPosition?.let { it / 100 }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PLU> {
                // La clave es el número de página; cada página tiene 100 elementos.
                val page = params.key ?: 0
                val pageSize = 100
                // Page keys are page numbers, not item offsets: page 2 starts at index 200.
                val startIndex = page * pageSize
                // The last page may be short: with 250 items, page 2 covers 200 to 250.
                val endIndex = minOf(startIndex + pageSize, items.size)

                // An empty list gives one empty page with no next key.
                val data = items.subList(startIndex, endIndex)
                return LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (endIndex == items.size) null else page + 1
                )
            }
        }
    }
}
