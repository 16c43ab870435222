/*
 * Orders elements by their afterVersion value through compareValues. Any element that is not an
 * AfterVersion throws ClassCastException.
 */
package com.branotro.nrsrestaurant.paging

import app.cash.sqldelight.db.AfterVersion

import kotlin.comparisons.compareValues

class LongKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as AfterVersion).afterVersion,
            (o2 as AfterVersion).afterVersion,
        )
    }
}
