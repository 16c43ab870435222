package com.branotro.nrsrestaurant.common

import java.math.BigDecimal
import kotlinx.c.b.i
import kotlinx.c.d_2

object DecimalSerializer : d_2<BigDecimal> {
  override fun a(): kotlinx.c.b.f =
    i.a("decimal", kotlinx.c.b.e_2.i.a)

  override fun a(encoder: kotlinx.c.c.f, value: BigDecimal) {
    // Written as a string via toString, so scale survives: 1.50 stays "1.50", not 1.5.
    encoder.a(value.toString())
  }

  /**
   * Throws NumberFormatException when the decoded string is not a valid decimal.
   */
  override fun a(decoder: kotlinx.c.c.e_2): BigDecimal =
    BigDecimal(decoder.m())
}
