/*
 * Returns the list item at an index, passed through the mapper.
 */
package com.branotro.nrsrestaurant.ui

class MappedListItemGetter<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(p1: Int) = mapper(items[p1])
}
