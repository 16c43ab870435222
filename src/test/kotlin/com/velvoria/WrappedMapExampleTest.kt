/*
 * Checks that a Box wrapping another Box answers every lookup, stored key or not, with the inner
 * Box, even after a put.
 */
package com.velvoria

import com.velvoria.example.WrappedMapExample
import kotlin.test.Test
import kotlin.test.assertSame

class WrappedMapExampleTest {
    @Test
    fun everyKeyAnswersWithTheWrappedValue() {
        val inner = WrappedMapExample.Box(null)
        val outer = WrappedMapExample.Box(inner)
        @Suppress("UNCHECKED_CAST")
        (outer as MutableMap<Any?, Any?>)["a"] = "stored"
        assertSame(inner, outer["a"])
        assertSame(inner, outer.get("missing"))
    }
}
