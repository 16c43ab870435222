/*
 * Overload taking any ScrollableState; amount 50f animates a scroll by -50f.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun NegativeFloatAnimation(animatable: ScrollableState, amount: Float) {
    animatable.animateScrollBy(-amount)
}
