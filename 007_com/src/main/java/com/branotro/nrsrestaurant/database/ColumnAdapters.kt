/*
 * Groups the column adapters that query classes use to convert between Kotlin values and stored
 * SQL types. For example, UsersQueries encodes and decodes user ids with integerAdapter.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.Address

class ColumnAdapters {
    // No row data is kept in this class, so these members only throw.
    override fun toString(): String = throw NullPointerException()

    override fun hashCode(): Int = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColumnAdapters) {
            return false
        }
        throw NullPointerException()
    }

    /**
     * Passed into query classes; integerAdapter converts Int values to and from Long columns.
     */
    class Adapters(
        val integerAdapter: ColumnAdapter<Int, Long>,
        val addressesAdapter: ColumnAdapter<List<Address>, String>,
    )
}
