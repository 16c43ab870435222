/*
 * Sorts strings numerically by their trailing digits rather than lexically. Both arguments must be
 * Strings; each is cut to the digits after its last non-digit character, parsed as an Int, and the
 * two numbers are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsKeyComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var reversedValue: kotlin.String? = null

            // Walks backwards from the last index; the first non-digit found marks where the
            // numeric suffix begins.
            for (index1 in str.length - 1 downTo 0) {
                val c = str[index1]
                if (!c.isDigit()) {
                    reversedValue = str.substring(index1 + 1)
                    break
                }
            }
            // Null means no non-digit was seen, so the whole string is used, including the empty
            // string.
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
        // Suffixes that are empty or exceed Int range throw NumberFormatException here.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
