package com.branotro.nrsrestaurant.ui

/**
 * Maps an index to the result of [transform] applied to the item at that index.
 */
class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<out Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside the list.
     */
    override fun invoke(index: Int) = transform(items[index])
}
