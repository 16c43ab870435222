package com.branotro.nrsrestaurant.components

import androidx.compose.b.a.P
import androidx.compose.b.ax
import kotlinx.coroutines.CoroutineScope

/**
 * Holds a scroll state and distance; running it scrolls by the negated delta.
 */
class ScrollByNegativeAction(private val scrollState: ax, private val delta: Float) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back by the given distance
        P.a(scrollState, -delta)
    }
}
