package com.branotro.nrsrestaurant.components

import androidx.compose.d.bv
import androidx.compose.d.bw
import androidx.compose.runtime.Composable

/**
 * Composable slot object; the caller supplies the scope, and the content always comes from
 * RestaurantComposables.getSlotContent().
 */
internal object ContentSlotLambda {
    @Composable
    public operator fun invoke(scope: bw) {
        // Shows the shared slot content inside the given scope.
        bv.a(
            scope,
            actions = RestaurantComposables.getSlotContent(),
        )
    }
}
