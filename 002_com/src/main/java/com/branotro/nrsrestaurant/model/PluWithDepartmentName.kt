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
    val printers      : List<ThermalPrinter>,
    val requiredRecipe: List<GroupWithComponents>,
    val recipe        : List<Components>,
    val singleChoiceExtras: List<GroupWithComponents>,
    val extras        : List<Components>,
    val otherPriceList: Map<Int, BigDecimal>
)
