/*
 * Suspend function object that passes its captured visible flag to the view model's
 * setKeepScreenOn.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel

internal class ToggleFlagLambda(
    private val visible: Boolean,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setKeepScreenOn(visible) }
}
