/*
 * Pairs a table number with its balance as a serializable value.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Both fields default to zero, so absent keys decode as zero; BigDecimal goes through
 * DecimalSerializer.
 */
@Serializable
data class TableNumberAndBalance(
    @Serializable(with = DecimalSerializer::class) val balance: BigDecimal = BigDecimal.ZERO,
    val tableNumber: Int = 0
)
