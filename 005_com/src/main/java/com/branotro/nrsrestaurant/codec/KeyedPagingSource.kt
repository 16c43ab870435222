/*
 * Pages SQLDelight rows by boundary keys. The first load fetches a list of page-start keys and
 * caches it. Each load then looks up its key in that list, reads the rows between it and the
 * following key with a range query, and reports the neighbouring keys as prev and next. Loads run
 * on the given coroutine context inside a transaction, and the range query in use is handed to the
 * parent class so that data changes invalidate the source.
 */
package com.branotro.nrsrestaurant.codec

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacter
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterBase
import app.cash.sqldelight.TransactionCallbacks

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal class KeyedPagingSource<Key : Any, RowType : Any>(
    private val rangeQueryFactory: (Key?, Key?) -> Query<RowType>,
    private val keysQueryFactory: (Key?, Long) -> Query<Key>,
    private val queryDriver: TransacterBase,
    private val queryContext: CoroutineContext,
) : ObservingPagingSource<Key, RowType>() {

    private var cachedKeys: List<Key?>? = null

    override fun getRefreshKey(state: PagingState<Key, RowType>): Key? {
        val keys = cachedKeys ?: return null

        val bookend = state.pages
            .lastOrNull() ?: return null

        // Both indices lead back to the last page's own start key. For example, keys [a, b, c] and
        // a last page with prevKey a and nextKey c give index 1, which is key b.
        val prevIndex = bookend.nextKey?.let { keys.indexOf(it) - 1 }
        val nextIndex = bookend.prevKey?.let { keys.indexOf(it) + 1 }

        val index = prevIndex ?: nextIndex ?: return null
        return keys.getOrNull(index)
    }

    override suspend fun load(params: PagingSource.LoadParams<Key>): PagingSource.LoadResult<Key, RowType> =
        withContext(queryContext) {
            try {
                val result = when (val driver = queryDriver) {
                    is Transacter ->
                        driver.transactionWithResult {
                            loadPage(params, this)
                        }
                    is SuspendingTransacter ->
                        driver.transactionWithResult {
                            loadPage(params, this)
                        }
                }
                result
            } catch (ioe: Exception) {
                // Argument errors are rethrown; any other failure is returned as an Error result
                // instead of escaping load.
                if (ioe is IllegalArgumentException)
                    throw ioe
                else
                    PagingSource.LoadResult.Error(ioe)
            }
        }

    private fun loadPage(
        params: PagingSource.LoadParams<Key>,
        transaction: TransactionCallbacks,
    ): PagingSource.LoadResult.Page<Key, RowType> {
        val keys = cachedKeys ?: keysQueryFactory(params.key, params.loadSize.toLong())
            .executeAsList()
            .also { cachedKeys = it }

        // A key that is not in the cached list (its row was deleted before a refresh) restarts
        // from the first key; with no keys at all, both neighbouring keys are null and paging
        // stops in both directions.
        val key = params.key?.takeIf { it in keys } ?: keys.firstOrNull()

        val startIndex = keys.indexOf(key)
            .takeIf { it != -1 }

        val prevKey = startIndex?.let { keys.getOrNull(it - 1) }
        val nextKey = startIndex?.let {
            // With keys [a, b, c] and key b, prevKey is a and nextKey is c. For key c, nextKey is
            // null, which ends paging forward.
            val endIndex = startIndex + 1

            keys.getOrNull(endIndex)
        }

        return rangeQueryFactory(key, nextKey)
            .also { currentQuery = it }
            .executeAsList()
            .let {
                PagingSource.LoadResult.Page(it, prevKey, nextKey)
            }
    }
}
