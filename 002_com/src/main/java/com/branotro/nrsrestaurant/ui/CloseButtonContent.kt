/*
 * Renders a "Cancel" transparent button whose click only closes the dialog through the view model
 * and runs no pending action.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

/**
 * CloseButtonContent: Content for the close button.
 */
@Composable
internal fun CloseButtonContent(
    viewModel: RestaurantViewModel2
) {
    transparentButton(
        onClick = { viewModel.setDialogOpen(false) },
        content = { Text("Cancel") }
    )
}
