package com.branotro.nrsrestaurant.database

import androidx.compose.a.a.ah
import androidx.compose.a.a.g
import androidx.compose.a.a.k
import androidx.compose.a.a.y
import androidx.compose.b.a.Q
import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

internal suspend fun DragFlingLambda(
    scope: Q,
    startOffset: Float,
    targetOffset: y<Float>,
    offsetState: MutableFloatState
) {
    // Starts from a value of 0 and a velocity of startOffset.
    val animationState = k.a(0f, startOffset)
    // Each animation frame runs the helper with the animation as its receiver.
    ah.a(animationState, targetOffset) {
        DragFlingLambdaHelper(scope, offsetState, this)
    }
}

// Scrolls by the change since the last frame and stops once the scroll no longer consumes it.
@JvmName("updateOffsetState")
private fun DragFlingLambdaHelper(scope: Q, state: MutableFloatState, animation: g<*, *>) {
    // The offset state holds the value from the previous frame, so delta is only this frame's
    // step.
    val delta = animation.b() as Float - DraggableModifier.readOffset(state)
    val consumed = scope.a(delta)
    // Stores the new value before the stop check, so the next frame's delta is measured from here.
    DraggableModifier.writeOffset(state, animation.b() as Float)
    // More than half a pixel left unconsumed means the scroll has hit a bound, so the animation is
    // cancelled.
    if (abs(delta - consumed) > 0.5f) animation.h()
}
