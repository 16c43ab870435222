/*
 * Serializable price list entry: name is required, and a missing id becomes 0.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class PriceList(
    val id: Int = 0,
    val name: String,
)
