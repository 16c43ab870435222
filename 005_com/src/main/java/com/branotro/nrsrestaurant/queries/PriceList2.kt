/*
 * Holds one price list row; its adapter converts only the Int id to Long.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class PriceList2(
  public val id: Int,
  public val name: String,
) {
  public class PriceListAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
  )
}
