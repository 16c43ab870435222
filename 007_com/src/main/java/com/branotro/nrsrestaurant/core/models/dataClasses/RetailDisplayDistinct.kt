/*
 * Holds one unit with its price, optional comments and its selected components, grouped in lists
 * and string-keyed maps.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import java.math.BigDecimal

/**
 * As a data class, two instances are equal only when all seven fields match, including every
 * selection and comment.
 */
data class RetailDisplayDistinct(
    val unit: PluWithDepartment,
    val price: BigDecimal,
    val comments: String?,
    val selectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>,
)
