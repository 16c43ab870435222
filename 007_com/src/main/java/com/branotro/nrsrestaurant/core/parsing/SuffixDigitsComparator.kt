/*
 * Orders strings by their trailing digits read as an Int, so "t2" comes before "t10".
 */
package com.branotro.nrsrestaurant.core.parsing

class SuffixDigitsComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeLastWhile { it.isDigit() }.toInt(), b.takeLastWhile{ it.isDigit() }.toInt())
}
