/*
 * Reads the list item at a numeric index and always returns null.
 */
package com.branotro.nrsrestaurant.ui

class ItemLookup(
    private val items: List<Any?>
) : (Any?) -> Any? {
    @Override
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        items[position]
        return null
    }
}
