/*
 * Collects nullable queue ids from a flow. For each non-null id, it either points the table
 * selection at the synchronized queue or opens a tab for a new client. In both cases it then turns
 * off tax inclusion and clears the auth token.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class QueueIdCollector(
    private val viewModel: OrderViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        onQueueIdChanged(value)
    }

    suspend fun onQueueIdChanged(queueId: String?) {
        // A null id is ignored, leaving the tax flag and token as they were.
        if (queueId != null) {
            val queueFound = viewModel.synchronize(queueId)
            if (queueFound != null) {
                val tableSelection = viewModel.getTableSelection()
                // Retry until the selection is swapped atomically.
                do {
                } while (!tableSelection.compareAndSet(tableSelection.value, queueFound.id))
            } else {
                // With no matching queue, the id is treated as a phone number for a client with id
                // 0.
                viewModel.setTab(Clients(0, phone1 = queueId))
            }
            viewModel.setTaxIncluded(false)
            viewModel.clearAuthToken()
        }
    }
}
