/*
 * Pairs, in its nested Adapter class, two SQLDelight column adapters: one stores Int ids as Long
 * column values, and the other stores a List of Address as a single String column value.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

class ComponentStore {
    override fun toString(): String = throw NullPointerException()

    override fun hashCode(): Int = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComponentStore) {
            return false
        }
        throw NullPointerException()
    }

    /**
     * Column adapters for the ids and the list of addresses.
     */
    class Adapter(
        val ids: ColumnAdapter<Int, Long>,
        val addresses: ColumnAdapter<List<Address>, String>,
    )
}
