package com.branotro.nrsrestaurant.core.lookup

/** Callback taking two lists; the second defaults to empty. */
interface PairListHandler {
    /**
     * Callers may pass only the first list.
     */
    fun accept(first: List<List<Any>>, second: List<List<Any>> = emptyList())
}
