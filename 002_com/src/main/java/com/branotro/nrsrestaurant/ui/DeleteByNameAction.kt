/*
 * Deletes restaurant entries matching a name through the view model's deleteByName.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel

suspend fun RestaurantViewModel.DeleteByNameAction(name: String) {
    deleteByName(name)
}
