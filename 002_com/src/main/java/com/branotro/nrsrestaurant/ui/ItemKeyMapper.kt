/*
 * Fetches the item at a given index and returns what the mapper makes of it; an index outside the
 * list throws.
 */
package com.branotro.nrsrestaurant.ui

class ItemKeyMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
