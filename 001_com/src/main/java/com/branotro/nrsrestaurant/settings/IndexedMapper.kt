package com.branotro.nrsrestaurant.settings

// Applies the transform to the list element at the given index.
class IndexedMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws if the index is outside the list.
     */
    override fun invoke(param: Int): Any? = transform(items[param])
}
