/*
 * Sorts strings by the number formed from their leading digits: "3 soup" goes before "12 salad"
 * because 3 < 12, not by character order. Both inputs are cast to String and reduced the same way
 * before their Int values are compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class LeadingDigitsSortComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            val sb = StringBuilder()

            var foundDigits: Boolean = false
            var i = 0

            while (i < str.length) {
                val c = str.get(i)
                // Once a non-digit sets foundDigits, later digits are ignored, so "8x9" yields
                // "8".
                if (c.isDigit() && !foundDigits) sb.append(c) else foundDigits = true
                i += 1
            }

            sb
        }.toString()
        val o11 = (o2 as String).let { str ->
            val sb = StringBuilder()

            var foundDigits: Boolean = false
            var i = 0

            while (i < str.length) {
                val c = str.get(i)
                if (c.isDigit() && !foundDigits) sb.append(c) else foundDigits = true
                i += 1
            }

            sb
        }.toString()
        // An empty prefix, from "" or a string starting with a non-digit, makes toInt throw
        // NumberFormatException.
        val x: Int = o10.let { it -> it.toInt() }
        val y: Int = o11.let { it -> it.toInt() }
        return compareValues(x, y)
    }
}
