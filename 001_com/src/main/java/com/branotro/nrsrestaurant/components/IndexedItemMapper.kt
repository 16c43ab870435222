/*
 * Returns the mapper's result for the item at an index; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.branotro.nrsrestaurant.components

class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
