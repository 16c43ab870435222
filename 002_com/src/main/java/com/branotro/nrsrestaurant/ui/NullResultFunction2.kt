/*
 * A mapper that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.ui

object NullResultFunction2 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
