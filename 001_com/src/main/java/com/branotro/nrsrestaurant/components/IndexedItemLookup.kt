package com.branotro.nrsrestaurant.components

// Content type of each item; always null
@JvmInline
value class IndexedItemLookup(
    private val selectedIndex: List<*>
) : (Int) -> Any? {
    /**
     * Indexing still throws when p1 is out of range.
     */
    override operator fun invoke(p1: Int): Any? {
        selectedIndex[p1]
        return null
    }
}
