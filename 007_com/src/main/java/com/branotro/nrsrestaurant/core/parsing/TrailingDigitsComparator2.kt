/*
 * Orders strings by the integer value of their trailing digit run, so "table3" comes before
 * "table12" even though it is lexically greater. Both arguments are cast to String, trimmed to
 * that suffix, parsed and compared.
 */
package com.branotro.nrsrestaurant.core.parsing

import java.util.Comparator

class TrailingDigitsComparator2<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The scan runs from the last character back and returns everything after the first
        // non-digit it meets; "a1b23" gives "23".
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
        // A suffix that is empty, as for "abc" or "", makes toInt throw NumberFormatException.
        val x: Int = o10.let { it1 -> it1.toInt() }
        val y: Int = o11.let { it1 -> it1.toInt() }
        return compareValues(x, y)
    }
}
