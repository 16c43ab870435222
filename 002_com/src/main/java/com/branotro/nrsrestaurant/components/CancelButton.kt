/*
 * Renders a transparent button that shows the shared cancel label. The click handler given to the
 * constructor is passed to the button unchanged, so the caller decides everything a cancel does.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.RestaurantComposables

internal class CancelButton(
    private val onClick: () -> Unit
) {
    /**
     * Each call composes a new button from the stored handler; the class itself keeps no state.
     */
    @Composable
    operator fun invoke() {
        transparentButton(
            onClick = onClick,
            content = RestaurantComposables.cancelLabel,
        )
    }
}
