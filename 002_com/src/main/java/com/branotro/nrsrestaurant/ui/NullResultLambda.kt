/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.branotro.nrsrestaurant.ui

import kotlin.jvm.internal.Lambda

object NullResultLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
