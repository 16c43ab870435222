/*
 * Orders AfterVersion objects ascending by afterVersion; any other element type fails the cast
 * with ClassCastException.
 */
package com.branotro.nrsrestaurant.screens

import app.cash.sqldelight.db.AfterVersion
import kotlin.comparisons.compareValues

class LongKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int
        = compareValues((a as AfterVersion).afterVersion, (b as AfterVersion).afterVersion)
}
