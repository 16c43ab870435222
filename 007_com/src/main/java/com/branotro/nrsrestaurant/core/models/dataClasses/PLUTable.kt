/*
 * Describes a PLU entry with its VAT, department, money values and chosen components, as a record
 * kotlinx.serialization can encode and decode.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.data.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The three BigDecimal fields use BigDecimalSerializer. Fields with defaults may be missing from
 * decoded input and then take their empty or false defaults.
 */
@Serializable
data class PLUTable(
    val description: String,
    val vat: Int,
    val dpt: Int,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val quantity: BigDecimal,
    val pluSubcategory: Subcategory?,
    val selected: Boolean = false,
    val printers: List<ThermalPrinter> = emptyList(),
    val selectedRequired: Map<String, Components?> = emptyMap(),
    val selectedRecipe: List<Components> = emptyList(),
    val selectedGroupExtras: Map<String, Components?> = emptyMap(),
    val selectedExtras: List<Components> = emptyList()
)
