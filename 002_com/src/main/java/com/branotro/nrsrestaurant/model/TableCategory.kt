package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

/**
 * A table category, optionally bound to a price list.
 */
@Serializable
data class TableCategory(
    val id: Int,
    val name: String,
    val priceList: Int? = null
)
