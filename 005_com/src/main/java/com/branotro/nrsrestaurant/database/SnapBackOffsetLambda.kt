package com.branotro.nrsrestaurant.database

import androidx.compose.b.a.P
import androidx.compose.b.a.Y

/**
 * Passes the negated start offset, so it moves back by the amount the offset had.
 */
internal suspend fun SnapBackOffsetLambda(target: Y, startOffset: Float) {
    P.a(target, -startOffset)
}
