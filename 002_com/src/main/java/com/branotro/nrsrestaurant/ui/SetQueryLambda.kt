/*
 * Suspend function object that passes its captured query string, unchanged, to the view model's
 * setTableCount.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel

internal class SetQueryLambda(
    private val query: String,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setTableCount(query) }
}
