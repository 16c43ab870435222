package com.branotro.nrsrestaurant.components

/** Applies [transform] to the value at the given grid index. */
class IndexedMapFunction(
    private val transform: (Any?) -> Any?,
    private val values: List<Any?>,
): Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when index is outside values.
     */
    override fun invoke(index: Int): Any?  = transform(values[index])
}
