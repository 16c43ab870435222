package com.branotro.nrsrestaurant.settings

import androidx.compose.d.g.D

/**
 * Wraps a single call on the target so it can be passed as a suspend action.
 */
internal class ResetLambda(private val target: D) {
    suspend operator fun invoke() {
        target.a()
    }
}
