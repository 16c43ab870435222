/*
 * Holds one product or product group row, with money values as BigDecimal and per-line totals as a
 * map keyed by Int. The nested adapter stores the decimals and the map as strings and the Int
 * columns as Long. toString prints each field on its own labelled line.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal

public data class Products(
  public val id: Int,
  public val parent_id: Int?,
  public val name: String,
  public val sort: Int,
  public val price: BigDecimal,
  public val tax: BigDecimal,
  public val discount: BigDecimal,
  public val total: BigDecimal,
  public val is_group: Int,
  public val picture_url: String,
  public val hash: String,
  public val allergens: String,
  public val modifiers: String,
  public val line_totals: Map<Int, BigDecimal>,
) {
  /**
   * trimMargin removes everything up to and including each line's leading '|', so the output
   * starts with "Products [" and has one indented line per field.
   */
  override fun toString(): String = """
  |Products [
  |  id: $id
  |  parent_id: $parent_id
  |  name: $name
  |  sort: $sort
  |  price: $price
  |  tax: $tax
  |  discount: $discount
  |  total: $total
  |  is_group: $is_group
  |  picture_url: $picture_url
  |  hash: $hash
  |  allergens: $allergens
  |  modifiers: $modifiers
  |  line_totals: $line_totals
  |]
  """.trimMargin()

  public class ProductsAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val parent_idAdapter: ColumnAdapter<Int, Long>,
    public val sortAdapter: ColumnAdapter<Int, Long>,
    public val priceAdapter: ColumnAdapter<BigDecimal, String>,
    public val taxAdapter: ColumnAdapter<BigDecimal, String>,
    public val discountAdapter: ColumnAdapter<BigDecimal, String>,
    public val totalAdapter: ColumnAdapter<BigDecimal, String>,
    private val is_groupAdapter: ColumnAdapter<Int, Long>,
    public val line_totalsAdapter: ColumnAdapter<Map<Int, BigDecimal>, String>,
  )
}
