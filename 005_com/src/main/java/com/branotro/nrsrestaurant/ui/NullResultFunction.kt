/*
 * A single shared function object that ignores its argument and returns null.
 */
package com.branotro.nrsrestaurant.ui

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
