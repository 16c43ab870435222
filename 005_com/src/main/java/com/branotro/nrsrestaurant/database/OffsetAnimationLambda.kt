/*
 * Animates the scroll state back by the given offset, so a startOffset of 40 scrolls by -40.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun OffsetAnimationLambda(target: ScrollState, startOffset: Float) {
    (target as ScrollableState).animateScrollBy(-startOffset)
}
