package com.branotro.nrsrestaurant.ui

class ItemKeyLambda(
    private val rows: List<*>
) : Function1<Int, Any?> {
    // Reads the entry at the index, always yields null
    override fun invoke(i: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        rows[i]
        return null
    }
}
