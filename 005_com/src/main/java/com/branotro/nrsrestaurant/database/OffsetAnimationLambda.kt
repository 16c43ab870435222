package com.branotro.nrsrestaurant.database

import androidx.compose.b.a.P
import androidx.compose.b.a.Y
import androidx.compose.b.ax

/**
 * Casts to Y unchecked, so a target that is not a Y throws ClassCastException.
 */
internal suspend fun OffsetAnimationLambda(target: ax, startOffset: Float) {
    P.a(target as Y, -startOffset)
}
