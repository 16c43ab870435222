/*
 * A one-argument function that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.settings

object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
