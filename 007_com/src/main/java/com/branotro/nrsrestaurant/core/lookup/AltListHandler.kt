package com.branotro.nrsrestaurant.core.lookup

/** Callback taking two lists; the second defaults to empty. */
interface AltListHandler {
    /**
     * Callers may pass only the first list.
     */
    fun handle(first: List<List<Any>>, second: List<List<Any>> = emptyList())
}
