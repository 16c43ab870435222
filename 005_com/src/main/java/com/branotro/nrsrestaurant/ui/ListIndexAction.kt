package com.branotro.nrsrestaurant.ui

class ListIndexAction(
    private val list: List<*>,
) : (Int) -> Any? {
    // Reads the item at the index; no content type is reported
    override fun invoke(index: Int): Any? {
        // Still throws on an out-of-range index even though the item is discarded.
        list[index]
        return null
    }
}
