/*
 * Animates any scrollable by minus startOffset, undoing an offset of that size.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun SnapBackOffsetLambda(target: ScrollableState, startOffset: Float) {
    target.animateScrollBy(-startOffset)
}
