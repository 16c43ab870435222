package com.branotro.nrsrestaurant.components

/**
 * A function that ignores its argument and always returns null.
 */
object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return null
    }
}
