/*
 * Runs one animated auto-scroll step on the drag controller's list, scrolling 1.3 times the given
 * overscroll distance with a fast-out, linear-in tween.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

internal class AutoScrollJob(
    private val dragController: DragSelectState,
    private val scrollDistance: Float
) {
    suspend fun run() {
        // The controller's listState must be a ScrollableState, or this cast throws.
        val listState = dragController.listState as ScrollableState
        val easing = tween<Float>(easing = FastOutLinearInEasing)
        // For example, an overscroll of 40f scrolls 52f.
        val scrollAmount = scrollDistance * 1.3f
        listState.animateScrollBy(scrollAmount, easing)
    }
}
