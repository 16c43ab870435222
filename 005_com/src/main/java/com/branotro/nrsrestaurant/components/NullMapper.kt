/*
 * Ignores its argument and always returns null, for any input.
 */
package com.branotro.nrsrestaurant.components

object NullMapper : (Any?) -> Any? {
    override fun invoke(idx: Any?) = null
}
