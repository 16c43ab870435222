/*
 * Carries one serializable discount: the amount is a BigDecimal encoded through DecimalSerializer,
 * next to two integer codes.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Discounts(
    @Serializable(with = DecimalSerializer::class)
    val discountValue: BigDecimal,
    val discountSpecifier: Int,
    val discountOperationCode: Int
) {
    companion object
}
