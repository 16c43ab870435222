/*
 * Holds one kotlinx-serializable record of pricing and tax settings: a price with an upper bound,
 * a VAT rate code, availability and receipt flags, and optional tax codes.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Both BigDecimal fields are encoded with DecimalSerializer; the default price is zero at scale 2
 * (0.00), matching maxPrice's two decimals.
 */
@Serializable
data class DPT(
    val id: Int,
    val description: String = "",
    val vatRate: Int = 3,
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal= BigDecimal.ZERO.setScale(2),
    @Serializable(with = DecimalSerializer::class)
    val maxPrice: BigDecimal = BigDecimal("999999.99"),
    val available: Boolean = false,
    val closeReceipt:   Boolean = false,
    val categoryType:   String = "category1_1",
    val vatException: Int? = null,
    val taxCategory: Int? = null,
    val subjectToTax: Boolean = false
)
