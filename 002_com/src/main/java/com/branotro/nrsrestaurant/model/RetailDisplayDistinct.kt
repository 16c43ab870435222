/*
 * Data class whose equality compares unit, price, comments and the four selections, with no
 * quantity or totals.
 */
package com.branotro.nrsrestaurant.model

import java.math.BigDecimal

data class RetailDisplayDistinct(
    val unit: PluWithDepartment,
    val price: BigDecimal,
    val comments: String?,
    val selectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>,
)
