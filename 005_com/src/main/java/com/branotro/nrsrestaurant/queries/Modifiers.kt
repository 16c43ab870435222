/*
 * Holds one modifier row tied to a group through group_id; the nested adapter converts its three
 * Int columns to and from Long.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter

public data class Modifiers(
  public val id: Int,
  public val group_id: Int,
  public val name: String,
  public val sort: Int,
) {
  public class ModifiersAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val group_idAdapter: ColumnAdapter<Int, Long>,
    public val sortAdapter: ColumnAdapter<Int, Long>,
  )
}
