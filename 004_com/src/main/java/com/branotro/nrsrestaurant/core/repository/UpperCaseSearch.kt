package com.branotro.nrsrestaurant.core.repository

/**
 * The query becomes an upper-cased contains pattern, e.g. "tea" -> "%TEA%". p1 and p2 are passed
 * through unchanged.
 */
class UpperCaseSearch(
    private val outer: RestaurantRepository,
    private val query: String,
) : (Int?, Int?) -> Any {
    // Pages through price lookups whose name contains the upper-cased query
    override fun invoke(
        p1: Int?,
        p2: Int?
    ): Any =
        outer.orderRepository.getAllPriceLookups(
            p1,
            p2,
            query.uppercase().let { "%$it%" },
            PriceLookupMapper,
        )
}
