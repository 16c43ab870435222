package com.branotro.nrsrestaurant.ui

/**
 * Maps a position to the item at that index passed through mapper.
 */
class IndexedItemMapper(private val mapper: (Any?) -> Any?, private val data: List<Any?>) :
    (Int) -> Any? {
    /**
     * The index must lie within data.
     */
    override fun invoke(index: Int): Any? = mapper(data[index])
}
