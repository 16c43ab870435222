package com.branotro.nrsrestaurant.queries

import androidx.compose.runtime.internal.StabilityInferred

// Row type whose columns are not kept, so the value members cannot be used.
@StabilityInferred(parameters = 1)
public class RoomIdRow {
  /**
   * Members throw, as the row keeps none of its columns.
   */
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RoomIdRow) {
      return false
    }
    // Distinct instances cannot be compared; only identity or a foreign type give an answer.
    throw NullPointerException()
  }

  /**
   * Holds the single Int-to-Long adapter for a room id column.
   */
  @StabilityInferred(parameters = 0)
  public class RoomIdAdapters(
    public val adapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
  )
}
