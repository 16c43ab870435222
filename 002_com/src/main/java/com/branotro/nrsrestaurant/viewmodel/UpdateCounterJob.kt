/*
 * Saves the client like the reset job, then writes its looked-up clientId into tableSelection.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.flow.clientId

internal class UpdateCounterJob(
    private val restaurant2: Clients,
    private val owner2: OrderViewModel
) {
    suspend operator fun invoke() {
        if (restaurant2.clientId == 0) {
            owner2.repository.saveOrder(restaurant2)
        } else {
            owner2.repository.saveNewOrder(restaurant2)
        }
        // Retry until the stored id is swapped without a concurrent change
        val stateFlow = owner2.tableSelection
        while (true) {
            val current = stateFlow.value
            // The lookup by phone1 runs again on each pass; if no order is found, 0 is stored.
            val updated = owner2.repository.findOrderByCode(restaurant2.phone1)?.clientId ?: 0
            // If another writer changed the value since it was read, the comparison fails and the
            // loop runs again.
            if (stateFlow.compareAndSet(current, updated)) break
        }
    }
}
