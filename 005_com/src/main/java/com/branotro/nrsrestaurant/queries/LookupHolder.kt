/*
 * Groups the column adapters that UserQueries needs to turn user ids and access levels into stored
 * Long and String values and back.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus as AccessLevel

class LookupHolder() {
    // No row fields are kept in this class, so these members always fail.
    override fun toString(): String = throw NullPointerException()

    override fun hashCode(): Int = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LookupHolder) {
            return false
        }
        // Only the same instance compares equal; any other LookupHolder reaches this throw.
        throw NullPointerException()
    }

    class Lookups(
        val idAdapter: ColumnAdapter<Int, Long>,
        val accessAdapter: ColumnAdapter<AccessLevel, String>
    )
}
