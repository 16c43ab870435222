/*
 * Sorts strings by the number at their end, so "v2" precedes "v10". Each argument is cast to
 * String, reduced to the digits after its last non-digit character, parsed as an Int, and then
 * compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsSortComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var reversedValue: kotlin.String? = null

            // For "v10" the loop checks '0' and '1', then stops at 'v' (index 0) and keeps
            // substring(1), "10".
            for (index1 in str.length - 1 downTo 0) {
                val c = str[index1]
                if (!c.isDigit()) {
                    reversedValue = str.substring(index1 + 1)
                    break
                }
            }
            // The null result means the string contains only digits, or is empty, and the whole
            // string is used.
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
        // Values beyond Int range, such as eleven nines, throw NumberFormatException.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
