package com.branotro.nrsrestaurant.ui

/**
 * Selector that yields null for every item.
 */
object NullSelector : (Any?) -> Any? {
    /**
     * The argument is ignored, so every item maps to null.
     */
    override fun invoke(ignore: Any?) = null
}
