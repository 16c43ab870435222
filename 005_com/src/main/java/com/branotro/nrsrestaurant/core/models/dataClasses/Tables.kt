/*
 * Serializable record of a table: description, optional cashier, order, transaction and void
 * counts, a replaceable PLU list and category ids.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

/**
 * When decoding, only id is required; any other missing property takes its default.
 */
@Serializable
data class Tables(
	val id: Int,
	val description: String = "",
	val cashier: Int? = null,
	val openOrders: Int = 0,
	val transactions: Int = 0,
	val voids: Int = 0,
	var plus: List<PLUTable> = emptyList(),
	val categories: List<Int> = emptyList()
)
