package com.branotro.nrsrestaurant.components

/** Gives every grid item the same (null) content type. */
class NullResultFunction: Function1<Any?, Any?> {
    /**
     * Returning the same value for every item lets the grid reuse compositions across all items.
     */
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val instance = NullResultFunction()
    }
}
