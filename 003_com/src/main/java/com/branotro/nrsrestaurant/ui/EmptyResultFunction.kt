/*
 * A shared function that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.ui

object EmptyResultFunction : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Nothing? = null
}
