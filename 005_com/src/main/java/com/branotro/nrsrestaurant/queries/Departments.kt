/*
 * Holds one tax department row: VAT rate, default and maximum price, availability and receipt
 * flags, category type, and an optional VAT exception and tax category.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal

/**
 * *Φορολογικά Τμήματα*
 */
public data class Departments(
  public val id: Int,
  public val description: String,
  public val vatRate: Int,
  public val price: BigDecimal,
  public val maxPrice: BigDecimal,
  public val available: Boolean,
  public val closeReceipt: Boolean,
  public val categoryType: String,
  public val vatException: Int?,
  public val taxCategory: Int?,
  public val subjectToTax: Boolean,
) {
  /**
   * Converts the Int columns to stored Long and the BigDecimal prices to stored String. The
   * Boolean and String columns have no adapter.
   */
  public class Adapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val vatRateAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
    public val maxPriceAdapter: ColumnAdapter<BigDecimal, String>,
    public val vatExceptionAdapter: ColumnAdapter<Int, Long>,
    public val taxCategoryAdapter: ColumnAdapter<Int, Long>,
  )
}
