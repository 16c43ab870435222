package com.branotro.nrsrestaurant.ui

// Reads the item at the given index and yields no value.
class ListIndexProbeFour(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Reading the item still throws for an index outside the list's bounds.
     */
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
