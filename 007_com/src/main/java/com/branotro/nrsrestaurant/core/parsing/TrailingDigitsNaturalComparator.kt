/*
 * Compares strings by the integer in their trailing digits: "row9" < "row10" because 9 < 10.
 * Non-String arguments fail the cast.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsNaturalComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Iterates over indexed characters in reverse and returns early from let with the text
        // after the last non-digit.
        val o10 = (o1 as String).let { str ->
            for ((index, char) in str.withIndex().reversed()) {
                if (!char.isDigit()) {
                    return@let str.substring(index + 1)
                }
            }
            return@let str
        }
        val o11 = (o2 as String).let { str ->
            for ((index, char) in str.withIndex().reversed()) {
                if (!char.isDigit()) {
                    return@let str.substring(index + 1)
                }
            }
            return@let str
        }
        // An empty suffix, as from "row", throws NumberFormatException.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
