/*
 * Applies transform to the item at the given index; an out-of-range index throws.
 */
package com.branotro.nrsrestaurant.components

class IndexedItemLambda<T>(private val transform: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int) = transform(items[index])
}
