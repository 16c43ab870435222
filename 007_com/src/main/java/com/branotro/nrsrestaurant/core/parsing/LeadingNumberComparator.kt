/*
 * Orders strings by the Int value of their leading digits, so "2a" comes before "10a".
 */
package com.branotro.nrsrestaurant.core.parsing

class LeadingNumberComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeWhile { it.isDigit() }.toInt(), b.takeWhile{ it.isDigit() }.toInt())
}
