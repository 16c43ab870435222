package com.branotro.nrsrestaurant.ui


import androidx.compose.runtime.Composable

// Tracing still records this group even though it has no content.
// Emits no content.
internal object EmptyLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Still honours the skip test, so an unchanged call returns without entering the body.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.

    }
}
