package com.branotro.nrsrestaurant.settings

/** Maps every value to null. */
object NullResultFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so any value, null included, yields null.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }
}
