package com.branotro.nrsrestaurant.ui

// Content type lookup: reads the item at the index and reports no type.
class ListIndexLambda(private val items: List<*>) : Function1<Int, Any?> {
    /**
     * Reads the item so a bad index still throws, then returns null.
     */
    /**
     * Index-based lambda returning null for every position; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? {
        // Reads the item at the index; no content type is assigned.
        items.get(index)
        return null
    }
}
