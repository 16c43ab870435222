package com.branotro.nrsrestaurant.settings

/** Applies [function] to the list element at the given index. */
class IndexedListMapper(
    private val function: (Any?) -> Any?,
    private val list: List<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Throws if the value is not a Number; an index outside the list throws as well.
        val index = (value as Number).toInt()
        return function(list[index])
    }
}
