/*
 * Wraps a list of items in a function that is called with an integer index.
 */
package com.branotro.nrsrestaurant.ui

class ClientListLookup(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
