/*
 * Maps a list index to the mapper's result for the item at that position.
 */
package com.branotro.nrsrestaurant.ui

class ItemIndexMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = mapper(items[index])
}
