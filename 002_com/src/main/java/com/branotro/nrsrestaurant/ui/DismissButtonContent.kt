/*
 * Renders an "OK" transparent button that closes the dialog through the view model and then calls
 * the action the caller holds in actionContent.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

/**
 * DismissButtonContent: Closes the dialog and then runs the pending action.
 */
@Composable
internal fun DismissButtonContent(
    viewModel: RestaurantViewModel2,
    actionContent: MutableState<() -> Unit>
) {
    // The lambda is read when the button is clicked, so whatever action was stored last is the one
    // that runs.
    transparentButton(
        onClick = {
            viewModel.setDialogOpen(false)
            actionContent.value()
        },
        content = { Text("OK") }
    )
}
