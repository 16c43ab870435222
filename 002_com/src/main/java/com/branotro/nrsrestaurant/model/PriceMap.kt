/*
 * Holds one item's base, delivery and takeaway prices, plus any further prices keyed by an Int.
 */
package com.branotro.nrsrestaurant.model

import java.math.BigDecimal

data class PriceMap(
    val id          : Int,
    val description : String,
    val price       : BigDecimal,
    val delivery    : BigDecimal,
    val takeaway    : BigDecimal,
    val otherPrices : Map<Int, BigDecimal>
)
