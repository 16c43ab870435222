/*
 * Compares strings by the integer value of their trailing digit suffix. Each argument is cast to
 * String, so other types throw. The last non-digit is found from the end, the digits after it are
 * parsed to Int, and the two values are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsValueComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var reversedValue: kotlin.String? = null

            // indices.reversed() visits positions from last to first; the first non-digit fixes
            // where the suffix starts.
            for (i in str.indices.reversed()) {
                val c = str[i]
                if (!c.isDigit()) {
                    reversedValue = str.substring(i + 1)
                    break
                }
            }
            // With no non-digit present, the whole string becomes the suffix, such as "2024"
            // parsed as-is.
            reversedValue ?: str
        }
        val o11 = (o2 as String).let { str ->
            var reversedValue: kotlin.String? = null

            for (i in str.indices.reversed()) {
                val c = str[i]
                if (!c.isDigit()) {
                    reversedValue = str.substring(i + 1)
                    break
                }
            }
            reversedValue ?: str
        }
        // compareValues returns negative, zero or positive; "n08" against "n8" yields 0 because
        // both parse to 8.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
