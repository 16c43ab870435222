/*
 * Handles one drag step. It records the pointer's time and position in the velocity tracker, then
 * snaps the animatable, without animation, to its current value plus delta, clamped between the
 * negated minBound and maxBound.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope

internal class DragSettleAnimation(
    private val dragState: VelocityTracker,
    private val dragInfo: PointerInputChange,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
    private val minBound: MutableFloatState,
    private val maxBound: MutableFloatState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dragState.addPosition(dragInfo.uptimeMillis, dragInfo.position)
        // Example: value 10, delta -30, minBound 15 and maxBound 40 give -20, clamped to -15. If
        // -minBound exceeds maxBound, coerceIn throws IllegalArgumentException.
        val target = (animatable.value + delta).coerceIn(-minBound.floatValue, maxBound.floatValue)
        animatable.snapTo(target)
    }
}
