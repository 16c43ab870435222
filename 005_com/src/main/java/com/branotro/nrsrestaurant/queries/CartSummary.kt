/*
 * Declares CartSummary, whose nested holder carries two SQLDelight adapters, each converting Int
 * values to Long columns.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

/** Holds no state; its toString, hashCode and equals always throw. */
class CartSummary {
    class CartSummaryHolder(
        val first: ColumnAdapter<Int, Long>, val second: ColumnAdapter<Int, Long>
    )

    override fun toString(): String {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Equals returns true for the same instance and false for a non-CartSummary, so only
        // another CartSummary reaches the throw.
        if (this === other) return true
        if (other !is CartSummary) return false

        throw NullPointerException()
    }
}
