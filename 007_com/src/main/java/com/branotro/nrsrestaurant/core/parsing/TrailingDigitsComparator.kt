/*
 * Orders strings by their trailing digits read as an Int. An overflowing digit run throws.
 */
package com.branotro.nrsrestaurant.core.parsing

class TrailingDigitsComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeLastWhile { it.isDigit() }.toInt(), b.takeLastWhile{ it.isDigit() }.toInt())
}
