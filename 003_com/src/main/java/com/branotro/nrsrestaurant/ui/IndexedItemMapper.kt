/*
 * Looks up items[index] and returns transform applied to it; a bad index throws.
 */
package com.branotro.nrsrestaurant.ui

class IndexedItemMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : Function1<Int, R> {
    override fun invoke(index: Int) = transform(items[index])
}
