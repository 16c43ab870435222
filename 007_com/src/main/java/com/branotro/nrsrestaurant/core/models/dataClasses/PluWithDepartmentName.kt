/*
 * Immutable record of one item joined with its department's name, holding prices for each sale
 * mode, printers, and recipe and extra components.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import java.math.BigDecimal

/**
 * department is nullable but departmentName is not, so callers must supply a name even when there
 * is no department.
 */
data class PluWithDepartmentName(
    val id: Int,
    val description: String,
    val department: Int?,
    val departmentName: String, // Nom du département
    val subcategory: Subcategory?,
    val price: BigDecimal,
    val maxPrice: BigDecimal,
    val priceTakeAway: BigDecimal,
    val priceDelivery: BigDecimal,
    val favorite: Boolean,
    val sameVatDelivery: Boolean,
    val openPrice: Boolean,
    val available: Boolean,
    val printers: List<ThermalPrinter>,
    val requiredRecipe: List<GroupWithComponents>,
    val recipe: List<Components>,
    val singleChoiceExtras: List<GroupWithComponents>,
    val extras: List<Components>,
    val otherPriceList: Map<Int, BigDecimal>,
    val barcode: String,
)
