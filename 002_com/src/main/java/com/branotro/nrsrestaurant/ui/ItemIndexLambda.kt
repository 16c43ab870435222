package com.branotro.nrsrestaurant.ui

/**
 * Always returns null, whatever the index, though an index past the list still throws.
 */
class ItemIndexLambda(private val items: List<*>): Function1<Int,Any?> {
    override fun invoke(index: Int): Any? {
        items[index] // the item is read, but no content type is given for it
        return null
    }
}
