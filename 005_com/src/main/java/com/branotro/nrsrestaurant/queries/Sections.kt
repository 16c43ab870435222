/*
 * Holds one section row whose settings field stays a raw String; the adapter covers only id and
 * parent_id.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class Sections(
  public val id: Int,
  public val name: String,
  public val parent_id: Int,
  public val settings: String,
) {
  public class SectionsAdapter(
    private val idAdapter: ColumnAdapter<Int, Long>,
    public val parent_idAdapter: ColumnAdapter<Int, Long>,
  )
}
