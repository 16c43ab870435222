/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.ui

object NoKeyLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
