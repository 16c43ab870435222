/*
 * Orders strings by the numeric value of their trailing digit suffix. Each argument is cast to
 * String, scanned from its end to find the last non-digit, and the digits after it are parsed to
 * Int before both values are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsOrderComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var reversedValue: kotlin.String? = null

            // Scanning stops at the first non-digit from the right; for "id-305" that is '-' at
            // index 2, giving "305".
            for (index1 in str.length - 1 downTo 0) {
                val c = str[index1]
                if (!c.isDigit()) {
                    reversedValue = str.substring(index1 + 1)
                    break
                }
            }
            // Falls back to the whole string when it has no non-digit, e.g. "77".
            reversedValue ?: str
        }
        val o11 = (o2 as String).let { str ->
            var reversedValue: kotlin.String? = null

            for (index1 in str.length - 1 downTo 0) {
                val c = str[index1]
                if (!c.isDigit()) {
                    reversedValue = str.substring(index1 + 1)
                    break
                }
            }
            reversedValue ?: str
        }
        // Prefixes play no part: "a5" and "z5" both give 5 and compare equal.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
