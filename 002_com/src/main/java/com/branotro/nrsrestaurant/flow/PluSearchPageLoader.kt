/*
 * Exposes pluQueries.pageBoundaries as a function object; a null limit is sent as 1.
 */
package com.branotro.nrsrestaurant.flow

class PluSearchPageLoader(
    private val viewModel: RestaurantViewModel,
) : (Int?, Long) -> Any? {
    override fun invoke(
        limit: Int?,
        id: Long,
    ): Any? =
        viewModel.pluQueries.pageBoundaries(id, limit ?: 1)
}
