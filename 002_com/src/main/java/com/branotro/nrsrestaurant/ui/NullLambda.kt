/*
 * Function object that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.ui

object NullLambda : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return null
    }
}
