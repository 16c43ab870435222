/*
 * Same negated ScrollState animation under another name; the cast just selects the ScrollableState
 * animateScrollBy extension.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun ReverseFloatAnimation(animatable: ScrollState, amount: Float) {
    (animatable as ScrollableState).animateScrollBy(-amount)
}
