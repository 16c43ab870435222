/*
 * Scrolls the given ScrollState by the negated delta, with animation, when the suspend invoke runs
 * inside a coroutine.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

private class AnimateScrollByLambda(private val scrollState: ScrollState, private val delta: Float) {
    suspend fun invoke() {
        scrollState.animateScrollBy(-delta)
    }
}
