/*
 * Ties a paging source to SQLDelight change notifications. Assigning currentQuery moves the
 * listener from the old query to the new one. Any change reported by that query invalidates the
 * source, and invalidation detaches the listener and clears the query.
 */
package com.branotro.nrsrestaurant.codec

import androidx.paging.PagingSource

import app.cash.sqldelight.Query

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal abstract class ObservingPagingSource<Key : Any, RowType : Any>
    : PagingSource<Key, RowType>(), Query.Listener {

    private val currentQueryDelegate = CurrentQueryDelegate(this)

    protected var currentQuery: Query<RowType>? by currentQueryDelegate

    init {
        registerInvalidatedCallback {
            clearCurrentQuery()
        }
    }

    final override fun queryResultsChanged() = invalidate()

    private fun clearCurrentQuery() {
        currentQuery?.removeListener(this)
        currentQuery = null
    }

    private class CurrentQueryDelegate<Key : Any, RowType : Any>(
        private val owner: ObservingPagingSource<Key, RowType>,
    ) : ObservableProperty<Query<RowType>?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Query<RowType>?,
            newValue: Query<RowType>?,
        ) {
            // Removing the old listener before adding the new one leaves the source listening only
            // to the latest assigned query.
            oldValue?.removeListener(owner)
            newValue?.addListener(owner)
        }
    }
}
