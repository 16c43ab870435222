/*
 * Pairs a table number with a BigDecimal balance as a kotlinx-serializable value.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * BigDecimal needs DecimalSerializer to be serialized; the defaults give a zero balance and table
 * 0.
 */
@Serializable
data class TableNumberAndBalance(
    @Serializable(with = DecimalSerializer::class)
    val balance: BigDecimal = BigDecimal.ZERO,
    val tableNumber: Int = 0,
)
