/*
 * Draws a transparent button whose content is RestaurantComposables.copyButtonContent and runs the
 * supplied onClick when pressed.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable

class CopyPluButtonContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        transparentButton(
            onClick = onClick,
            content = RestaurantComposables.copyButtonContent,
        )
    }
}
