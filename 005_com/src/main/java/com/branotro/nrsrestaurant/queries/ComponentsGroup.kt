/*
 * Holds the column adapter for the group id, which turns Kotlin Int ids into the Long stored in
 * ComponentsGroup; ComponentsGroupQueries uses it whenever it binds or reads an id.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public class ComponentsGroup {
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ComponentsGroup) {
      return false
    }
    throw NullPointerException()
  }

  public class ComponentsGroupIdAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}
