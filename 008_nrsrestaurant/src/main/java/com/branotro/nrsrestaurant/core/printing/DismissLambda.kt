package com.branotro.nrsrestaurant.core.printing

import androidx.d.x

/**
 * Suspends the caller until target.d() returns; adds no handling of its own.
 */
internal suspend fun DismissLambda(target: x) {
    target.d()
}
