package com.branotro.nrsrestaurant.components

/**
 * Gives every item the same null content type, so all items can reuse one another's layouts.
 */
class ItemLookup(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but all items share the same (null) content type
        items[index]
        return null
    }
}
