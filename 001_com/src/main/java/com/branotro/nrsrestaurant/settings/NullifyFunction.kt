/*
 * Function that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.settings

object NullifyFunction : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = null
}
