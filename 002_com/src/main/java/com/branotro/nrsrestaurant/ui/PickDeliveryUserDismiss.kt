package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Button that applies the picked user as the selected group and sets the flag to false.
 */
@Composable
fun PickDeliveryUserDismiss(
    viewModel: OrderViewModel,
    state: MutableState<User?>,
) {
    // The group is set before the flag changes, so anything reacting to the flag sees the new
    // selection.
    transparentButton(
        clk = {
            viewModel.setSelectedGroup(state.value)
            viewModel.flaggedFlow.value = false
        },
        onPrimary = RetailScreenComposables.pickUserButtonContent,
    )
}
