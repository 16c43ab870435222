/*
 * Defines a row type whose only usable equality is identity, and a holder of SQLDelight adapters
 * that map Int ids to Long columns and BigDecimal amounts to String.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal

class AmountRecord {
  // This row type holds no data; its value members fail when called.
  override fun toString(): String = throw NullPointerException()

  override fun hashCode(): Int = throw NullPointerException()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AmountRecord) {
      return false
    }
    // Two distinct instances reach this line, so comparing separate records throws.
    throw NullPointerException()
  }

  class ColumnAdapters(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val bigDecimalAdapter: ColumnAdapter<BigDecimal, String>,
  )
}
