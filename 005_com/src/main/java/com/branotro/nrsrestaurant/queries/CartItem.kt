/*
 * Declares CartItem, whose nested holder carries one SQLDelight adapter between Int values and
 * Long columns.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

/** Holds no state; its toString, hashCode and equals always throw. */
class CartItem {
    class CartItemHolder(val value: ColumnAdapter<Int, Long>)

    override fun toString(): String {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Equals returns true for the same instance and false for a non-CartItem, so only another
        // CartItem reaches the throw.
        if (this === other) return true
        if (other !is CartItem) return false

        throw NullPointerException()
    }
}
