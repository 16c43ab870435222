/*
 * Function that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.components

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
