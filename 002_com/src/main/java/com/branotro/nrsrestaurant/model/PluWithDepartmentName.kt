package com.branotro.nrsrestaurant.model

import java.math.BigDecimal

/**
 * PLU με όνομα τμήματος
 */
data class PluWithDepartmentName(
    val id            : Int,
    val description   : String,
    val department    : Int?,
    val departmentName: String,
    val subcategory   : Subcategory?,
    val price         : BigDecimal,
    val maxPrice      : BigDecimal,
    val priceTakeAway : BigDecimal,
    val priceDelivery : BigDecimal,
    val favorite      : Boolean,
    val sameVatDelivery: Boolean,
    val openPrice     : Boolean,
    val available     : Boolean,
    val printers      : List<Printer>,
    val requiredRecipe: List<RecipeEntry>,
    val recipe        : List<ExtraEntry>,
    val singleChoiceExtras: List<RecipeEntry>,
    val extras        : List<ExtraEntry>,
    val otherPriceList: Map<Int, BigDecimal>
)
