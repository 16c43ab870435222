/*
 * Compares strings by the Int value of their trailing digits, so "a9" comes before "a11".
 */
package com.branotro.nrsrestaurant.core.parsing

class TrailingNumberComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeLastWhile { it.isDigit() }.toInt(), b.takeLastWhile{ it.isDigit() }.toInt())
}
