package com.branotro.nrsrestaurant.server

/**
 * Эквивалент лямбды: { x: Boolean -> x }
 */
class BooleanIdentityLambdaC {
    /**
     * Returns its argument unchanged; suspend only so it fits where a suspending Boolean function
     * is expected.
     */
    suspend operator fun invoke(x: Boolean): Boolean = x
}
