/*
 * Applies the mapper to the list element at a numeric index.
 */
package com.branotro.nrsrestaurant.components

class IndexedMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(idx: Any?) =
        mapper(items[(idx as Number).toInt()])
}
