/*
 * Maps an index to transform applied to values at that index; out-of-range indices throw.
 */
package com.branotro.nrsrestaurant.ui

import kotlin.jvm.internal.Lambda

class IndexedLookupLambda(
    private val transform: (Any?) -> Any?,
    private val values: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        return transform(values[p0])
    }
}
