/*
 * Reads the entry at index, which throws if out of range, then returns null.
 */
package com.branotro.nrsrestaurant.settings

class ItemIndexLambdaAlt(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
