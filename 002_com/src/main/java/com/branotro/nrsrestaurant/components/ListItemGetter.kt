package com.branotro.nrsrestaurant.components

/**
 * Always returns null, but still throws for an index outside the list.
 */
class ListItemGetter(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read but carries no content type.
        items[index]
        return null
    }
}
