/*
 * Saves the client through the repository, using saveOrder when clientId is zero and saveNewOrder
 * for any other id.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.flow.clientId

internal class ResetCounterJob(
    private val restaurant: Clients,
    private val owner: OrderViewModel
) {
    suspend operator fun invoke() {
        if (restaurant.clientId == 0) {
            owner.repository.saveOrder(restaurant)
        } else {
            owner.repository.saveNewOrder(restaurant)
        }
    }
}
