/*
 * Reads the item at an index, throwing when out of range, then returns null.
 */
package com.branotro.nrsrestaurant.ui

class ListIndexLookup<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
