package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

/**
 * Close button that only dismisses, with no confirmation callback.
 */
@Composable
private fun PrepaymentCloseContent(onDismiss: () -> Unit) {
    transparentButton(content = RestaurantComposables.getPrepaymentCloseLabel(), onClick = onDismiss)
}
