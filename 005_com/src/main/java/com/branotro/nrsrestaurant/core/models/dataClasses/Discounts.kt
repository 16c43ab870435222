/*
 * Carries one serializable discount entry: an amount and two integer codes.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * No field has a default, so decoding needs all three present.
 */
@Serializable
data class Discounts (
    @Serializable(with = DecimalSerializer::class)
    val discountValue: BigDecimal,
    val discountSpecifier: Int,
    val discountOperationCode: Int
)
