/*
 * Compares strings by the Int value of their trailing digits. A string with no trailing digits
 * throws NumberFormatException.
 */
package com.branotro.nrsrestaurant.core.parsing

class SuffixNumberComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeLastWhile { it.isDigit() }.toInt(), b.takeLastWhile{ it.isDigit() }.toInt())
}
