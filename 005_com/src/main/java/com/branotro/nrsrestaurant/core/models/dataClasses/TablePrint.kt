/*
 * Serializable record of a table's id, description, optional cashier, activity counts and PLUTable
 * entries.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

/**
 * Only id is required; plus is a var, so its list can be replaced after construction.
 */
@Serializable
data class TablePrint(
    val id: Int,
    val description: String = "",
    val cashier: Int? = null,
    val openOrders: Int = 0,
    val transactions: Int = 0,
    val voids: Int = 0,
    var plus: List<PLUTable> = emptyList(),
    val categories: Int = 0
)
