package com.branotro.nrsrestaurant.ui

class `ItemTypeLambda`(
    private val items: List<*>,
) : (Int) -> Any? {


    /**
     * Gives every index a null result; the read still throws when the index is out of range.
     */
    override fun invoke(it: Int): Any? {
        // Reads the item at the index; no content type is assigned.
        items[it]
        return null
    }
}
