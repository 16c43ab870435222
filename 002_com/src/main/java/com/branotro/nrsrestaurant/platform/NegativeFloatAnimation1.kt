/*
 * Animates a ScrollState by the negated amount, so a positive amount scrolls back toward the
 * start.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun NegativeFloatAnimation(animatable: ScrollState, amount: Float) {
    (animatable as ScrollableState).animateScrollBy(-amount)
}
