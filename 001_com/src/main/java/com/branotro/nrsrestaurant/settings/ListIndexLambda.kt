/*
 * Reads the element at the given index, then discards it and returns null.
 */
package com.branotro.nrsrestaurant.settings

class ListIndexLambda(private val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
