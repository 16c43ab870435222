package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Button that empties the order lines, sets table selection to 0 and the flag to null.
 */
@Composable
fun ResetDeliveryUserState(
    viewModel: OrderViewModel,
) {
    transparentButton(
        clk = {
            viewModel.lineItems.clear()
            viewModel.tableSelection.value = 0
            viewModel.flaggedFlow.value = null
        },
        onPrimary = RetailScreenComposables.resetButtonContent,
    )
}
