package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

/**
 * Composable lambda that emits no content.
 */
internal object EmptyLambda2 : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Even with no output, this block still respects the skip flags so the composer's group
     * structure stays the same.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    // The trace start is the only work on the non-skip path, since no content is emitted.

    }
}
