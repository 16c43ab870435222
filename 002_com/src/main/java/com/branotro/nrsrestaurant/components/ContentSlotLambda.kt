/*
 * Renders a plain Material 3 tooltip whose body is the composable returned by
 * RestaurantComposables.getSlotContent.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/**
 * PlainTooltip and TooltipScope require this experimental opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ContentSlotLambda {
    @Composable
    public operator fun invoke(scope: TooltipScope) {
        // Shows the shared slot content inside the given scope.
        scope.PlainTooltip(
            content = RestaurantComposables.getSlotContent(),
        )
    }
}
