/*
 * Wraps a scroll of the owner's lazyGridState as a suspending block that takes a CoroutineScope.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

// Scrolls the grid by 1.3 times the given amount.
internal class PulseAnimation(
    private val owner: DragGridState,
    private val scale: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, so a scale of 100f animates a 130-pixel scroll.
        owner.lazyGridState.animateScrollBy(scale * 1.3f)
    }
}
