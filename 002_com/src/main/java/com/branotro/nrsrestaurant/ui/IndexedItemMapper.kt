package com.branotro.nrsrestaurant.ui

/**
 * Applies the mapper to the item found at the given index of the list
 */
class IndexedItemMapper constructor(private val mapper: Function1<Any?, Any?>,
                                    private val items: List<Any?>):
    Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, before the mapper runs.
     */
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
