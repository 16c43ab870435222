package com.branotro.nrsrestaurant.settings

/** Looks up the element at the given index and yields no content type. */
class ListIndexAction(private val list: List<*>) : (Any?) -> Any? {
    /**
     * Reads the element only to enforce the bounds check; any out-of-range index throws.
     */
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        list[index]
        return null
    }
}
