package com.branotro.nrsrestaurant.platform

import androidx.compose.b.a.M
import androidx.compose.b.a.V

/**
 * The sign is flipped, so an amount of 5 animates by -5.
 */
suspend fun NegativeFloatAnimation(animatable: V, amount: Float) {
    M.a(animatable, -amount)
}
