/*
 * Holds the three column adapters for the table that links groups to components; each maps a
 * Kotlin Int to a stored Long. ComponentsGroupQueries encodes the group id, component id and
 * position through them.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public class ComponentsGroupWithComponents {
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ComponentsGroupWithComponents) {
      return false
    }
    throw NullPointerException()
  }

  public class ComponentsGroupWithComponentsAdapter(
    public val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
  )
}
