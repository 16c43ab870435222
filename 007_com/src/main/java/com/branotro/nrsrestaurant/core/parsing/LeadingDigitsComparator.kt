/*
 * Orders strings by the Int value of their leading digits. A string with no leading digits throws.
 */
package com.branotro.nrsrestaurant.core.parsing

class LeadingDigitsComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String) =
        compareValues(a.takeWhile { it.isDigit() }.toInt(), b.takeWhile{ it.isDigit() }.toInt())
}
