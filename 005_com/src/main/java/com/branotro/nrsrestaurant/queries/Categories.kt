/*
 * Holds one category row; the nested adapter converts its three Int fields (id, parent_id, sort)
 * to and from the Long values the database stores.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class Categories(
  public val id: Int,
  public val name: String,
  public val parent_id: Int,
  public val sort: Int,
) {
  public class CategoriesAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val parent_idAdapter: ColumnAdapter<Int, Long>,
    public val sortAdapter: ColumnAdapter<Int, Long>,
  )
}
