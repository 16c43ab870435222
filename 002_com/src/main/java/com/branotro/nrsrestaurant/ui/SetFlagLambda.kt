/*
 * Suspend function object that passes its captured flag to the given view model's setAutoLogout.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel

internal class SetFlagLambda(
    private val enabled: Boolean,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setAutoLogout(enabled) }
}
