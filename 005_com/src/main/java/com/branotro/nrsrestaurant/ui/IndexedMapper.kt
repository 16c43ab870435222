/*
 * Maps a numeric index to transform applied to the item at that index. A fractional index such as
 * 2.9 truncates to 2.
 */
package com.branotro.nrsrestaurant.ui

class IndexedMapper(
    private val transform: (Any) -> Any?,
    private val items: List<Any>,
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        val index = (p1 as Number).toInt()
        return transform(items[index])
    }
}
