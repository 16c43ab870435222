package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.m
import androidx.compose.d.k.d.y
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope

internal class DragSettleAnimation(
    private val dragState: androidx.compose.d.k.d.a.e,
    private val dragInfo: y,
    private val animatable: androidx.compose.a.a.a<Float, m>,
    private val delta: Float,
    private val minBound: MutableFloatState,
    private val maxBound: MutableFloatState,
) {
    /**
     * Forwards the drag, then moves the offset by delta, clamped to the range from minus minBound
     * to maxBound. For example, with bounds of 100 and 200, an offset of 190 plus a delta of 30
     * clamps to 200.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        dragState.a(dragInfo.b(), dragInfo.c())
        val target = (animatable.c() + delta).coerceIn(-minBound.floatValue, maxBound.floatValue)
        animatable.a(target)
    }
}
