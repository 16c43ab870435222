/*
 * Holds one immutable TableCategories row, whose toString prints that table name, and the adapter
 * pair the table queries use for id and priceList.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class TableCategory2(
  public val id: Int,
  public val name: String,
  public val priceList: Int?,
) {
  override fun toString(): String = "TableCategories(id=$id, name=$name, priceList=$priceList)"

  public class TableCategoryAdapters(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val priceListAdapter: ColumnAdapter<Int, Long>,
  )
}
