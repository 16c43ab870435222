/*
 * Maps an index to mapper applied to that list element; a bad index throws.
 */
package com.branotro.nrsrestaurant.settings

class IndexedMapLambda(private val mapper: (Any?) -> Any?, private val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(list[index])
}
