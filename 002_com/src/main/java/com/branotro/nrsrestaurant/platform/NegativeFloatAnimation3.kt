package com.branotro.nrsrestaurant.platform

import androidx.compose.b.a.M
import androidx.compose.b.a.V
import androidx.compose.b.az

/**
 * The cast to V throws if the argument is not a V; the amount is negated.
 */
suspend fun ReverseFloatAnimation(animatable: az, amount: Float) {
    M.a(animatable as V, -amount)
}
