/*
 * Forwards each client value the view model's repository reports for one id into a caller-supplied
 * collector.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ClientsByIdCollector(private val viewModel: PosViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Clients?>, id: Int) {
        // emitAll keeps collecting, so this call returns only when the repository flow completes.
        collector.emitAll(viewModel.repository.getClientById(id))
    }
}
