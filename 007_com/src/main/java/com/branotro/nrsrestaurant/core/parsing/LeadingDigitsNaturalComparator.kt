/*
 * Compares two strings numerically by their leading digit prefix rather than by text, so "2-x"
 * comes before "11-x". Each argument must be a String. Its prefix is built with an index loop,
 * parsed to Int, and compared with compareValues.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class LeadingDigitsNaturalComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            val sb = StringBuilder()

            var foundDigits: Boolean = false
            var i = 0

            while (i < str.length) {
                val c = str.get(i)
                // The first non-digit flips foundDigits and ends collection for good: "40b1" gives
                // "40", not "401".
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
        // toInt throws NumberFormatException when the prefix is empty, as for "b40" or "", or when
        // it overflows Int.
        val x: Int = o10.let { it -> it.toInt() }
        val y: Int = o11.let { it -> it.toInt() }
        return compareValues(x, y)
    }
}
