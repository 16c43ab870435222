package com.branotro.nrsrestaurant.components

// Looks up the item at the index; no content type is given for it.
class ItemKeyLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The indexing still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
