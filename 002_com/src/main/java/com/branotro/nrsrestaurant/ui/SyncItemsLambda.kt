/*
 * Syncs an edited printer list into a RestaurantViewModel in three steps: it deletes printers in
 * itemsState whose id is missing from items, saves each item with its name trimmed, then replaces
 * seating groups for each map entry.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ThermalPrinter

internal class SyncItemsLambda(
    private val items: List<ThermalPrinter>,
    private val groups: Map<Int, List<Int>>,
    private val itemsState: State<List<ThermalPrinter>>,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) {
        // Items present in the current state but missing from the edited list
        (itemsState.value.filter { item -> items.none { it.id == item.id } })
            .forEach { viewModel.deleteThermalPrinter(it.id) }
        localItemsSave(viewModel)
        // With an empty groups map, replaceSeatingGroups is never called.
        groups.forEach { (itemId, ids) -> viewModel.replaceSeatingGroups(itemId, ids) }
    }

    private suspend fun localItemsSave(viewModel: RestaurantViewModel) {
        items.forEach { viewModel.saveThermalPrinter(it.copy(name = it.name.trim())) }
    }
}
