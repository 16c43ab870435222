/*
 * Function object that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.components

object NullResultFunction2 : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
