package com.branotro.nrsrestaurant.queries

import b.a.a.b_2
import com.branotro.nrsrestaurant.core.models.user.AccessLevel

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
        throw NullPointerException()
    }

    class Lookups(
        val idAdapter: b_2<Int, Long>,
        val accessAdapter: b_2<AccessLevel, String>
    )
}
