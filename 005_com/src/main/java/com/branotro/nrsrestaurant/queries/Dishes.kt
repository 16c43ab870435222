/*
 * Holds one dish row linked to a category through category_id; its nested adapter converts the
 * three Int columns to and from Long.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class Dishes(
  public val id: Int,
  public val category_id: Int,
  public val name: String,
  public val sort: Int,
) {
  public class DishesAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val category_idAdapter: ColumnAdapter<Int, Long>,
    public val sortAdapter: ColumnAdapter<Int, Long>,
  )
}
