/*
 * Returns transform of the element at index in items; an out-of-range index throws.
 */
package com.branotro.nrsrestaurant.ui

class IndexedListMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : Function1<Int, R> {
    override fun invoke(index: Int) = transform(items[index])
}
