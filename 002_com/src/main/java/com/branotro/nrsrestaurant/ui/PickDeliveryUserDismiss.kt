/*
 * Shows an OK button that passes the user held in the caller's state to setSelectedGroup and then
 * sets flaggedFlow to false.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun PickDeliveryUserDismiss(
    viewModel: OrderViewModel,
    state: MutableState<User?>,
) {
    // The state value may be null and is passed on as it is. setSelectedGroup runs before
    // flaggedFlow changes.
    transparentButton(
        onClick = {
            viewModel.setSelectedGroup(state.value)
            viewModel.flaggedFlow.value = false
        },
        content = { Text(stringResource(Res.string.ok)) },
    )
}
