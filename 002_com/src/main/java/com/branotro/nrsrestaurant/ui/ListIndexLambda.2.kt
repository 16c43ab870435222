package com.branotro.nrsrestaurant.ui

class `ListIndexLambda`(
    private val items: List<*>,
) : (Int) -> Any? {


    /**
     * Index-based lambda returning null for every position; an out-of-range index throws.
     */
    override fun invoke(it: Int): Any? {
        // Reads the item at the index; no content type is assigned.
        items[it]
        return null
    }
}
