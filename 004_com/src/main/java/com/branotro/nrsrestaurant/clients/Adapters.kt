/*
 * Defines a row type for price items and, nested in it, a bundle of SQLDelight column adapters,
 * one per column. Each adapter converts between a Kotlin value and what the database stores:
 * integer ids and positions map to Long, decimal amounts and the price map map to String, and the
 * StockMode category maps to String.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal

/**
 * Row type that keeps no column values; its value members always fail.
 */
public class PriceItem {
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  override fun equals(other: Any?): Boolean {
    // A same-reference comparison returns true and a non-PriceItem returns false, so only a
    // distinct PriceItem instance reaches the last line.
    if (this === other) return true
    if (other !is PriceItem) return false
    throw NullPointerException()
  }

  /**
   * Column adapters for this row type.
   */
  public class Adapters(
    public val priceListIdAdapter: ColumnAdapter<Int, Long>,
    public val componentIdAdapter: ColumnAdapter<Int, Long>,
    public val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
    public val costAdapter: ColumnAdapter<BigDecimal, String>,
    public val discountAdapter: ColumnAdapter<BigDecimal, String>,
    public val taxAdapter: ColumnAdapter<BigDecimal, String>,
    public val positionAdapter: ColumnAdapter<Int, Long>,
    public val priceMapAdapter: ColumnAdapter<Map<Int, BigDecimal>, String>,
    public val totalAdapter: ColumnAdapter<BigDecimal, String>,
    public val categoryAdapter: ColumnAdapter<StockMode, String>,
  )
}
