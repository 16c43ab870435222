/*
 * Serializable data record holding an id, description, VAT rate, price and price ceiling,
 * availability and receipt flags, a category string and optional tax codes; every field except id
 * has a default.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Both BigDecimal fields use DecimalSerializer; price defaults to 0.00 and maxPrice to 999999.99,
 * while vatException and taxCategory default to null.
 */
@Serializable
data class DPT(
    val id: Int,
    val description: String = "",
    val vatRate: Int = 3,
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal = BigDecimal.ZERO.setScale(2),

    @Serializable(with = DecimalSerializer::class)
    val maxPrice: BigDecimal = BigDecimal("999999.99"),
    val available: Boolean = false,
    val closeReceipt: Boolean = false,
    val categoryType: String = "category1_1",
    val vatException: Int? = null,
    val taxCategory: Int? = null,
    val subjectToTax: Boolean = false
)
