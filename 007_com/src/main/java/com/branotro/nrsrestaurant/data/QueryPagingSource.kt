package com.branotro.nrsrestaurant.data

import androidx.paging.PagingSource
import app.cash.sqldelight.Query

abstract class QueryPagingSource<Key: Any, RowType: Any>: PagingSource<Key, RowType>(), Query.Listener {
    private val currentQueryDelegate = ListenerProperty<RowType>(this)
    /**
     * Assigning this property runs the delegate, which moves this source's listener from the old
     * query to the new one.
     */
    protected var currentQuery: Query<RowType>? by currentQueryDelegate


    init {
        // Detaches this source from its current query when the base class calls back
        registerInvalidatedCallback(::clearCurrentQuery)
    }


    override fun queryResultsChanged() {
        invalidate()
    }

    private fun clearCurrentQuery() {
        currentQuery?.removeListener(this)
        currentQuery = null
    }
}
