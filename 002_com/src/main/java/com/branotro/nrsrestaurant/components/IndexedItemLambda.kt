/*
 * Wraps a callback as an index function that applies it to the item at that position.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.model.Components

class IndexedItemLambda(
    private val callback: (Any?) -> Any?,
    private val items: List<Components>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = callback(items[index])
}
