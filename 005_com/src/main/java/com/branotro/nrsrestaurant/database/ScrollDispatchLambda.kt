/*
 * Records the velocity as a VelocityTracker sample, then animates the scroll state by its
 * negation.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal suspend fun ScrollDispatchLambda(
    scrollHandler: VelocityTracker,
    reverse: Boolean,
    velocity: Float,
    target: ScrollState
) {
    val currentTime = System.currentTimeMillis()
    // Packs x into the high and y into the low 32 bits
    val vector = if (reverse) {
        Offset(0f, velocity)
    } else {
        Offset(velocity, 0f)
    }
    // The sample is stamped with the current wall-clock time.
    scrollHandler.addPosition(currentTime, vector)
    (target as ScrollableState).animateScrollBy(-velocity)
}
