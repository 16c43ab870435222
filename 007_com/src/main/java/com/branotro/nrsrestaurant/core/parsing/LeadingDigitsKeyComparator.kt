/*
 * Sorts strings by the integer value of their leading digits. Both arguments are cast to String,
 * trimmed to that digit prefix, parsed to Int and compared numerically, so "7x" comes before
 * "30x".
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class LeadingDigitsKeyComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            var i = 0
            val sb = StringBuilder()
            var foundDigits = false

            while (i < str.length) {
                val c = str[i]
                // After the first non-digit sets foundDigits, nothing more is appended: "5a6"
                // keeps only "5".
                if (c.isDigit() && !foundDigits) sb.append(c) else foundDigits = true
                i++
            }

            sb
        }.toString()
        val o11 = (o2 as String).let { str ->
            var i = 0
            val sb = StringBuilder()
            var foundDigits = false

            while (i < str.length) {
                val c = str[i]
                if (c.isDigit() && !foundDigits) sb.append(c) else foundDigits = true
                i++
            }

            sb
        }.toString()
        // A string with no leading digit, such as "" or "a1", leaves an empty prefix and toInt
        // throws NumberFormatException. A prefix above Int.MAX_VALUE also throws.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
