/*
 * Turns a fixed search text into a paging call to searchPlu, mapping results with
 * toPluWithDepartment.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import com.branotro.nrsrestaurant.common.stripDiacriticsUpper

internal class PluSearchQuery(
	private val owner: RestaurantRepository,
	private val query: String,
) : (Int?, Int?) -> Any? {

	/**
	 * The first argument is the limit and the second the offset; either may be null.
	 */
	override fun invoke(
		p1: Int?,
		p2: Int?
	): Any? = owner.orderRepository.searchPlu(
		limit = p1,
		offset = p2,
		search = "%${query.stripDiacriticsUpper()}%",
		mapper = ::toPluWithDepartment
	)

}
