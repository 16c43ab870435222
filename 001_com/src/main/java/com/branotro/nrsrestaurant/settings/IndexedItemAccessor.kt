package com.branotro.nrsrestaurant.settings

/**
 * Reports a null content type for every item.
 */
class IndexedItemAccessor(private val list: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Items carry no content type; the lookup still validates the index.
        list[index]
        return null
    }
}
