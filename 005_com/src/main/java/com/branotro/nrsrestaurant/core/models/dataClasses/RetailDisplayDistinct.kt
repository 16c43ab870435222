/*
 * Pairs one item with a price, optional comments and its selected recipe, required, extra and
 * group-extra components.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import java.math.BigDecimal

/**
 * selectedRequired and selectedGroupExtras map a String key to a nullable component, so a key can
 * be present with no choice made.
 */
data class RetailDisplayDistinct(
    val unit: PluWithDepartment,
    val price: BigDecimal,
    val comments: String?,
    val withoutSelectedRecipe: List<Components>,
    val withSelectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>
)
