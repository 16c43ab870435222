package com.branotro.nrsrestaurant.codec

import androidx.paging.PagingState
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterBase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Offset paging over a query (SQLDelight's OffsetQueryPagingSource): the count query gives the
 * number of rows, the page query loads `limit` rows from `offset`; a change to the tables either
 * reads invalidates the source.
 */
internal class OffsetPagingSource<RowType : Any>(
    private val countQuery: Query<Number>,
    private val pageQuery: (limit: Int, offset: Int) -> Query<RowType>,
    private val transacter: TransacterBase,
    private val context: CoroutineContext,
) : ObservingPagingSource<Int, RowType>() {

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RowType> = withContext(context) {
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> minOf(key, params.loadSize)
            else -> params.loadSize
        }
        val page = {
            val count = countQuery.executeAsOne().toInt()
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
            }
            val query = pageQuery(limit, offset)
            currentQuery = query
            val data = query.executeAsList()
            val nextPosToLoad = offset + data.size
            LoadResult.Page(
                data = data,
                prevKey = offset.takeIf { it > 0 && data.isNotEmpty() },
                nextKey = nextPosToLoad.takeIf { data.isNotEmpty() && data.size >= limit && it < count },
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - nextPosToLoad),
            )
        }
        val result = when (transacter) {
            is Transacter -> transacter.transactionWithResult { page() }
            else -> page()
        }
        if (invalid) LoadResult.Invalid() else result
    }

    override fun getRefreshKey(state: PagingState<Int, RowType>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
