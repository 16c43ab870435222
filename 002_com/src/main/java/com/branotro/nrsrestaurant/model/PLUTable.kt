/*
 * Describes one serializable item: description, integer vat and dpt, three BigDecimal values
 * encoded through DecimalSerializer, an optional subcategory, and selection state with chosen
 * printers and components.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Fields from selected onward have defaults, so input lacking them still decodes; all fields are
 * val, so changing a selection means calling copy.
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
    val selectedRecipe: List<Components> = emptyList(),
    val selectedGroupExtras: Map<String, Components?> = emptyMap(),
    val selectedExtras: List<Components> = emptyList()
)
