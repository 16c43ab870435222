/*
 * Declares the Tables row type and, nested in it, the bundle of column adapters that TablesQueries
 * reads when it converts Tables columns.
 */
package com.branotro.nrsrestaurant.queries

import androidx.compose.runtime.internal.StabilityInferred
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable

// Row of the Tables table; its columns are not kept, so the value members cannot be used.
@StabilityInferred(parameters = 0)
public class TablesRow {
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  /**
   * Returns true for the same instance and false for anything that is not a TablesRow; any other
   * comparison throws.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TablesRow) {
      return false
    }
    throw NullPointerException()
  }

  /**
   * Five adapters map Int to Long, while roomsAdapter maps List<PLUTable> to String and is the one
   * TablesQueries uses for the plus column.
   */
  @StabilityInferred(parameters = 0)
  public class TablesAdapters(
    public val idAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val cashierAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val openOrdersAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val transactionsAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val voidAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val roomsAdapter: app.cash.sqldelight.ColumnAdapter<List<PLUTable>, String>,
  )
}
