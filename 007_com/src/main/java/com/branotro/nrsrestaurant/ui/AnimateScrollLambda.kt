package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.P
import androidx.compose.b.ax
import kotlinx.coroutines.CoroutineScope

internal class AnimateScrollLambda(private val scrollState: ax, private val delta: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls in the opposite direction of the given delta.
        P.a(scrollState, -delta)
    }
}
