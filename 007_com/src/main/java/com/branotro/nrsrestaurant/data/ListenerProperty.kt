package com.branotro.nrsrestaurant.data

import app.cash.sqldelight.Query
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Moves the owner's listener from the previous query to the new one
class ListenerProperty<T: Any>(
    private val owner: QueryPagingSource<out Any, T>
): ObservableProperty<Query<T>?>(null) {

    /**
     * The old query loses the listener before the new one gains it, so reassigning the same query
     * still leaves exactly one registration.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Query<T>?, newValue: Query<T>?) {
        oldValue?.removeListener(owner)
        newValue?.addListener(owner)
    }

}
