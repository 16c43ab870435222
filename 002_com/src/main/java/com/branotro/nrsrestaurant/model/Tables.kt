/*
 * Describes a table with its order counts, PLU entries and category ids.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field falls back to its default when absent.
 */
@Serializable
data class Tables (
    val id: Int,
    val description: String = "",
    val cashier: Int? = null,
    val openOrders: Int = 0,
    val transactions: Int = 0,
    val voids: Int = 0,
    val plus: List<PLUTable> = listOf(),
    val categories: List<Int> = listOf()
)
