package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

internal class AnimateScrollLambda(private val scrollState: ScrollState, private val delta: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls in the opposite direction of the given delta.
        scrollState.animateScrollBy(-delta)
    }
}
