/*
 * Immutable, serializable line-item record holding a description, vat and dpt codes, decimal
 * amount, price and quantity, an optional subcategory, selection state, printers, chosen
 * components and extras, and free-text comments.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so the three decimal fields use
 * DecimalSerializer; defaulted properties may be absent when decoding and become false, empty or
 * null.
 */
@Serializable
data class PLUTable(
    val description: String,
    val vat: Int,
    val dpt: Int,
    @Serializable(with = DecimalSerializer::class)
    val amount: BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val quantity: BigDecimal,
    val pluSubcategory: Subcategory?,
    val selected: Boolean = false,
    val printers: List<ThermalPrinter> = emptyList(),
    val selectedRequired: Map<String, Components?> = emptyMap(),
    val withoutSelectedRecipe: List<Components> = emptyList(),
    val withSelectedRecipe: List<Components> = emptyList(),
    val selectedGroupExtras: Map<String, Components?> = emptyMap(),
    val selectedExtras: List<Components> = emptyList(),
    val comments: String? = null
) {}
