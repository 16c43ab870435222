/*
 * Feeds each list emitted by the view model's retail display flow back into updateRetailDisplays;
 * with collectLatest, an unfinished update is cancelled when a newer list arrives.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.core.viewmodels.updateRetailDisplays
import com.branotro.nrsrestaurant.core.viewmodels.retailDisplaysFlow
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
internal suspend fun QueueFlowCollector(
    viewModel: PaymentViewModel,
) = viewModel.retailDisplaysFlow().collectLatest { list: List<RetailDisplay> ->
    viewModel.updateRetailDisplays(
        list,
    )
}
