package com.branotro.nrsrestaurant.ui

import kotlin.jvm.functions.Function1

/**
 * Content-type lookup for the address list; items[index] still throws for an index out of range.
 */
class AddressIndexKey(private val items: List<Any?>) : Function1<Int, Any?> {
    // All items share the same (null) content type; only the index is looked up.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
