/*
 * Ranks strings by the integer value of their trailing digits instead of by their characters.
 * Arguments must be Strings; each is trimmed to the digits after its last non-digit character,
 * parsed as an Int, and the results are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsRankComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var reversedValue: kotlin.String? = null

            // Counts down from the final index; breaking at the first non-digit keeps only the
            // contiguous digit run at the end.
            for (index1 in str.length - 1 downTo 0) {
                val c = str[index1]
                if (!c.isDigit()) {
                    reversedValue = str.substring(index1 + 1)
                    break
                }
            }
            // If no non-digit exists, the unchanged string is parsed, so "15" gives 15.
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
        // A string ending in a non-digit leaves an empty suffix, which toInt rejects with
        // NumberFormatException.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
