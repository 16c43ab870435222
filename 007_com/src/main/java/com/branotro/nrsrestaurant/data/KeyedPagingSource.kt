/*
 * Pages rows of a SQLDelight query for Android Paging by key ranges. A key query yields the page
 * boundary keys once, and they are cached for the source's life. Each load picks a pivot key among
 * those keys and asks the row query for rows between the pivot and the next key. Both queries run
 * inside one driver transaction on the given coroutine context.
 */
package com.branotro.nrsrestaurant.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacter
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterBase
import app.cash.sqldelight.TransactionCallbacks
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class KeyedPagingSource<Key : Any, RowType : Any> (
    private val rowsFactory: (Key?, Key?) -> Query<RowType>,
    private val keyFactory: (Key?, Long) -> Query<Key>,
    private val driver : TransacterBase,
    private val context: CoroutineContext
) : QueryPagingSource<Key, RowType>() {
    /**
     * Boundary keys from the first load; later loads reuse them, and nothing here clears them.
     */
    private var cachedKeys: List<Key>? = null

    override fun getRefreshKey(state: PagingState<Key, RowType>): Key? {
        val keys = cachedKeys ?: return null
        val anchorPosition = state.pages.lastOrNull()
            ?: return null
        // Recovers the last page's own pivot: a nextKey at index 5 gives keys[4], and with no
        // nextKey a prevKey at index 2 gives keys[3].
        val key = anchorPosition.nextKey
            ?.let { keys.indexOf(it) - 1 }
            ?: anchorPosition.prevKey
            ?.let { keys.indexOf(it) + 1 }
            ?: return null
        return keys.getOrNull(key)
    }

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, RowType> =
        withContext(context) {
            try {
                val loadPage: TransactionCallbacks.() -> LoadResult<Key, RowType> = {
                    var keys = cachedKeys
                    if (keys == null) {
                        // The first load's key and load size shape the boundary list, and this
                        // runs only while nothing is cached.
                        keys = keyFactory(params.key, params.loadSize.toLong()).executeAsList()
                        cachedKeys = keys
                    }

                    // A key missing from the cached keys (its row was deleted before a refresh)
                    // restarts from the first key, rather than loading every later row as one page.
                    val pivot = params.key?.takeIf { it in keys } ?: keys.firstOrNull()
                    fun List<Key>.index(): Int? = indexOf(pivot).takeIf { it != -1 }
                    val prevKey = keys.index()?.let { keys.getOrNull(it - 1) }
                    val nextKey = keys.index()?.let { keys.getOrNull(it + 1) }

                    val query = rowsFactory(pivot, nextKey)

                    currentQuery = query

                    LoadResult.Page(query.executeAsList(), prevKey, nextKey)
                }
                when (driver) {
                    is Transacter -> driver.transactionWithResult(bodyWithReturn = loadPage)
                    is SuspendingTransacter -> driver.transactionWithResult(bodyWithReturn = loadPage)
                }
            } catch (e: Exception) {
                // IllegalArgumentException propagates to the caller; any other exception becomes a
                // LoadResult.Error.
                if (e is IllegalArgumentException) throw e
                LoadResult.Error(e)
            }
        }
}
