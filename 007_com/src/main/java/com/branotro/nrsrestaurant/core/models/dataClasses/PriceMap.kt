/*
 * Immutable price record for one item, with standard, delivery, takeaway and keyed extra prices.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import java.math.BigDecimal

data class PriceMap(
    val id: Int,
    val description: String,
    val price: BigDecimal,
    val delivery: BigDecimal,
    val takeaway: BigDecimal,
    val otherPrices: Map<Int, BigDecimal> // Map of other prices
)
