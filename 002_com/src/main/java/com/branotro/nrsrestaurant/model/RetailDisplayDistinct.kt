package com.branotro.nrsrestaurant.model

import java.math.BigDecimal

/**
 * Equality covers only these fields, so two entries with the same product, price, comments and
 * selections count as one distinct item.
 */
data class RetailDisplayDistinct(
    val unit: PluWithDepartment,
    val price: BigDecimal,
    val comments: String?,
    val selectedRecipe: List<ExtraEntry>,
    val selectedRequired: Map<String, ExtraEntry?>,
    val selectedExtras: List<ExtraEntry>,
    val selectedGroupExtras: Map<String, ExtraEntry?>,
)
