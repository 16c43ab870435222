package com.branotro.nrsrestaurant.settings

/**
 * Item lookup that always reports no content type for any index.
 */
@Suppress("FunctionName")
class ItemIndexLookup(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        // The item is only looked up; no content type is assigned
        items[index]
        return null
    }
}
