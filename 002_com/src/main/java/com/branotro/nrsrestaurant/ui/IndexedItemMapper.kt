package com.branotro.nrsrestaurant.ui

/**
 * Applies the mapper to the item found at the given index of the list
 */
/**
 * Maps an index to the result of [transform] applied to the item at that index.
 */
/**
 * Maps a position to the item at that index passed through mapper.
 */
class IndexedItemMapper constructor(private val mapper: Function1<Any?, Any?>,
                                    private val items: List<Any?>):
    Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, before the mapper runs.
     */
    /**
     * Throws IndexOutOfBoundsException when the index is outside the list.
     */
    /**
     * The index must lie within data.
     */
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
