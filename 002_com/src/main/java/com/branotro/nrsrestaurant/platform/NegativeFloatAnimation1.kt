package com.branotro.nrsrestaurant.platform

import androidx.compose.b.a.M
import androidx.compose.b.a.V
import androidx.compose.b.az

/**
 * The cast to V throws ClassCastException if the animatable is not a V.
 */
suspend fun NegativeFloatAnimation(animatable: az, amount: Float) {
    M.a(animatable as V, -amount)
}
