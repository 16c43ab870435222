package com.branotro.nrsrestaurant.components

import androidx.compose.d.k.b.b_2
import androidx.compose.d.k.b.c_2
import androidx.compose.d.k.b.d_2
import androidx.compose.d.k.b.e
import androidx.compose.d.k.b.l

/**
 * Key filter: any key other than the expected one returns false; for the matching key, one event
 * type defers to predicate and every other type returns true.
 */
internal class DefaultValuePredicate(
    private val predicate: () -> Boolean
) : (Any?) -> Any? {
    override fun invoke(c: Any?): Any? {
        val nativeEvent = (c as c_2).a()
        return if (l.a(e.b(nativeEvent)) != l.a(b_2.z())) {
            false
        } else {
            val eventType = e.d(nativeEvent)
            if (d_2.a(eventType, d_2.b())) predicate.invoke() else true
        }
    }
}
