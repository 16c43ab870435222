/*
 * Ignores its argument and always returns null, for any input including null.
 */
package com.branotro.nrsrestaurant.ui

object NullResultFunction : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Nothing? = null
}
