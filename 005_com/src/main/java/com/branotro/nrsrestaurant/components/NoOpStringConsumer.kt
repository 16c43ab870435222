package com.branotro.nrsrestaurant.components

/**
 * Shared singleton that ignores every string it receives.
 */
object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // Intentionally empty for no-op
    }
}
