/*
 * Suspend function object that may hand a SetQueryLambda to screen.runWithRepository, then saves
 * the captured categories and dishes through the RestaurantViewModel it receives.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

internal class ScreenLoadLambda(
    private val query: String,
    private val screen: RestaurantViewModel2,
    private val categories: List<TableCategory>,
    private val dishes: List<Tables>,
    private val queryState: State<String>,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) {
        // Only schedule a query update when the stored query differs
        if (queryState.value != query) screen.runWithRepository(SetQueryLambda(query))
        // Runs whether or not the query differed, so every invocation saves categories and dishes.
        viewModel.saveTableCategories(categories, dishes)
    }
}
