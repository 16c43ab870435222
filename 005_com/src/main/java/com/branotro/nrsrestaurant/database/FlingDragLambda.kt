/*
 * Runs the same frame-by-frame decay fling as DragFlingLambda, but keeps its progress through
 * DraggableModifier.readFlingOffset and writeFlingOffset. Each frame scrolls by the change since
 * the stored value. The decay is cancelled when the scroll no longer takes that change.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

internal suspend fun FlingDragLambda(
    scope: ScrollScope,
    startOffset: Float,
    targetOffset: DecayAnimationSpec<Float>,
    offsetState: MutableFloatState
) {
    // The decay starts at 0 with startOffset as its velocity, so the stored fling offset must
    // start from 0 too.
    val animationState = AnimationState(initialValue = 0f, initialVelocity = startOffset)
    animationState.animateDecay(targetOffset) {
        FlingDragLambdaHelper(scope, offsetState, this)
    }
}

// Scrolls by the change since the last frame and stops once the scroll no longer consumes it.
@JvmName("updateOffsetState2")
private fun FlingDragLambdaHelper(scope: ScrollScope, state: MutableFloatState, animation: AnimationScope<Float, *>) {
    // For example, an animated value of -15 and a stored -5 give a delta of -10.
    val delta = animation.value - DraggableModifier.readFlingOffset(state)
    val consumed = scope.scrollBy(delta)
    // The value is stored before the cancel check, so the next frame only scrolls by new movement.
    DraggableModifier.writeFlingOffset(state, animation.value)
    // A gap above half a pixel means the content hit a bound, so the fling is stopped.
    if (abs(delta - consumed) > 0.5f) animation.cancelAnimation()
}
