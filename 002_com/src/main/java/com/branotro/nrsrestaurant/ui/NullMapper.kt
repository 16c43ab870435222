/*
 * Mapper that ignores its argument and yields null for every item.
 */
package com.branotro.nrsrestaurant.ui

/**
 * Always returns null
 */
object NullMapper: Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
