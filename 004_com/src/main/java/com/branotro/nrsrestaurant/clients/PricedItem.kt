/*
 * Declares a row type with no fields, whose equals returns true only for the same instance, plus a
 * holder for two column adapters.
 */
package com.branotro.nrsrestaurant.clients

import java.math.BigDecimal

public class PricedItem {
  // This row type carries no fields; its value members only throw.
  public override fun toString(): String = throw NullPointerException()

  public override fun hashCode(): Int = throw NullPointerException()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PricedItem) return false
    throw NullPointerException()
  }

  /**
   * Groups the adapters that map id to Long and price to String.
   */
  public class ColumnAdapters(
    public val idAdapter: app.cash.sqldelight.ColumnAdapter<Int, Long>,
    public val priceAdapter: app.cash.sqldelight.ColumnAdapter<BigDecimal, String>,
  )
}
