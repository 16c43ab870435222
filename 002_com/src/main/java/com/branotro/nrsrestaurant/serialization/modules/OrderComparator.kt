package com.branotro.nrsrestaurant.serialization.modules

import app.cash.sqldelight.db.AfterVersion
import java.util.Comparator

internal class OrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // A first argument that is not an a fails here with ClassCastException before the throw.
        first as AfterVersion
        // No ordering is defined: every comparison fails.
        throw NullPointerException()
    }
}
