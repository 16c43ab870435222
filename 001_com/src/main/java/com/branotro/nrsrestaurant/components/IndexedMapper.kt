/*
 * Returns transform applied to the source element at an index; out-of-range indexes throw.
 */
package com.branotro.nrsrestaurant.components

class IndexedMapper(
    private val transform: (Any?) -> Any?,
    private val source: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(source[index])
    }
}
