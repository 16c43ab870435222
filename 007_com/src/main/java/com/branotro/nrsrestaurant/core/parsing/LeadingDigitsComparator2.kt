/*
 * Orders strings by the number in their leading run of digits, so "9a" sorts before "10b". Each
 * argument is cast to String and reduced the same way, and the two Int values are then compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class LeadingDigitsComparator2<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val o10 = (o1 as String).let { str ->
            val sb = StringBuilder()
            var foundDigits = false

            // foundDigits turns true at the first non-digit, so any later digits are dropped:
            // "12b3" yields "12".
            for (char in str) if (char.isDigit() && !foundDigits) sb.append(char) else foundDigits = true
            sb
        }.toString()
        val o11 = (o2 as String).let { str ->
            val sb = StringBuilder()
            var foundDigits = false

            for (char in str) if (char.isDigit() && !foundDigits) sb.append(char) else foundDigits = true
            sb
        }.toString()
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
