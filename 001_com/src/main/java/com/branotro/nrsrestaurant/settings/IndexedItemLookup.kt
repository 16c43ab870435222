package com.branotro.nrsrestaurant.settings

// Content type lookup for grid items: every item shares the same (null) content type.
class IndexedItemLookup(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * The index lookup still throws for an out-of-range index even though the result is always
     * null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
