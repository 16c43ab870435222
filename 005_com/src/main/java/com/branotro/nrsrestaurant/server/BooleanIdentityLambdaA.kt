package com.branotro.nrsrestaurant.server

/**
 * Изоморфный BooleanIdentityLambdaB
 * Эквивалент лямбды: { x: Boolean -> x }
 */
class BooleanIdentityLambdaA {
    /**
     * Returns its argument unchanged; suspend only so it fits where a suspending Boolean function
     * is expected.
     */
    suspend operator fun invoke(x: Boolean): Boolean = x
}
