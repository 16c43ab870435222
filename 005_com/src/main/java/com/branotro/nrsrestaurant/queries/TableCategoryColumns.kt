/*
 * Holds a row of id, name and optional priceList, with a nested holder for two Int-to-Long column
 * adapters.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class TableCategoryColumns(
  public val id: Int,
  public val name: String,
  public val priceList: Int?,
) {
  public class TableCategoryColumnAdapters(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val priceListAdapter: ColumnAdapter<Int, Long>,
  )
}
