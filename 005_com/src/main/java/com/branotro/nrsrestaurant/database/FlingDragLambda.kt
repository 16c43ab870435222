package com.branotro.nrsrestaurant.database

import androidx.compose.a.a.ah
import androidx.compose.a.a.g
import androidx.compose.a.a.k
import androidx.compose.a.a.y
import androidx.compose.b.a.Q
import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

internal suspend fun FlingDragLambda(
    scope: Q,
    startOffset: Float,
    targetOffset: y<Float>,
    offsetState: MutableFloatState
) {
    // Starts from a value of 0 and a velocity of startOffset.
    val animationState = k.a(0f, startOffset)
    // Each animation frame runs the helper with the animation as its receiver.
    ah.a(animationState, targetOffset) {
        FlingDragLambdaHelper(scope, offsetState, this)
    }
}

// Scrolls by the change since the last frame and stops once the scroll no longer consumes it.
@JvmName("updateOffsetState2")
private fun FlingDragLambdaHelper(scope: Q, state: MutableFloatState, animation: g<*, *>) {
    // Uses the fling offset, kept apart from the drag offset.
    val delta = animation.b() as Float - DraggableModifier.readFlingOffset(state)
    val consumed = scope.a(delta)
    // Stores the new value before the stop check, so the next frame's delta is measured from here.
    DraggableModifier.writeFlingOffset(state, animation.b() as Float)
    // More than half a pixel left unconsumed means the scroll has hit a bound, so the animation is
    // cancelled.
    if (abs(delta - consumed) > 0.5f) animation.h()
}
