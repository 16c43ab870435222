/*
 * Holds one table row with its zone id and seat count; the nested adapter converts the three Int
 * columns to and from Long.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class Tables2(
  public val id: Int,
  public val name: String,
  public val zone_id: Int,
  public val seats: Int,
) {
  public class TablesAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val zone_idAdapter: ColumnAdapter<Int, Long>,
    public val seatsAdapter: ColumnAdapter<Int, Long>,
  )
}
