/*
 * Runs as a suspend block with a scope and animates the scroll by the negated delta. A positive
 * delta moves toward the start, and a negative one moves away from it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollByNegativeAction(private val scrollState: ScrollState, private val delta: Float) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back by the given distance
        scrollState.animateScrollBy(-delta)
    }
}
