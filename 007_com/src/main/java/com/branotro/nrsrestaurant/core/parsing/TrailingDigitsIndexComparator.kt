/*
 * Compares two strings by the number formed from their trailing digits. Each argument is cast to
 * String, so any other type throws ClassCastException. Each string is then reduced to its digit
 * suffix and parsed, and the two parsed values are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsIndexComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var i = 0
            var reversedValue: kotlin.String? = null

            while (i < str.length) {
                // Maps the forward counter i to an index counted from the end: for "ab12", i = 0,
                // 1, 2 reads indices 3, 2, 1 and stops at 'b'.
                val reversed = str.length - 1 - i
                val c = str[reversed]
                if (!c.isDigit()) {
                    reversedValue = str.substring(reversed + 1)
                    break
                }
                i += 1
            }
            // The value stays null when every character is a digit, so an all-digit string such as
            // "42" is parsed whole.
            reversedValue ?: str
        }
        val o11 = (o2 as String).let { str ->
            var i = 0
            var reversedValue: kotlin.String? = null

            while (i < str.length) {
                val reversed = str.length - 1 - i
                val c = str[reversed]
                if (!c.isDigit()) {
                    reversedValue = str.substring(reversed + 1)
                    break
                }
                i += 1
            }
            reversedValue ?: str
        }
        // Leading zeros vanish in parsing, so "x007" and "x7" compare as equal (0), as do "a5" and
        // "b5".
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
