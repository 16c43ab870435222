/*
 * Queue throws NullPointerException from toString, from hashCode and from equals when comparing
 * two distinct Queue instances; its nested ColumnAdapters pairs an Int/Long id adapter with an
 * EventType/String text adapter.
 */
package com.branotro.nrsrestaurant.pricelookup

import androidx.compose.runtime.internal.StabilityInferred
import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.enums.EventType

@StabilityInferred(parameters = 1)
class Queue {
    override fun toString(): String = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        // The identity and type checks answer first, so only a different Queue instance reaches
        // the throw.
        if (this === other) return true
        if (other !is Queue) return false

        throw NullPointerException()
    }

    override fun hashCode(): Int = throw NullPointerException()

    @StabilityInferred(parameters = 0)
    class ColumnAdapters(
        val idAdapter: ColumnAdapter<Int, Long>,
        val textAdapter: ColumnAdapter<EventType, String>
    )
}
