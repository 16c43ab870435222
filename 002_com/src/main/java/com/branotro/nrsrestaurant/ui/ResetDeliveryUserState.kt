package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Button that empties the order (its lines and the restored queue it edits), sets table selection to 0 and the flag to null.
 */
@Composable
fun ResetDeliveryUserState(
    viewModel: OrderViewModel,
) {
    transparentButton(
        onClick = {
            viewModel.reset()
            viewModel.tableSelection.value = 0
            viewModel.flaggedFlow.value = null
        },
        content = { Text(stringResource(Res.string.cancel)) },
    )
}
