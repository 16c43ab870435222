package com.branotro.nrsrestaurant.server

/**
 * Изоморфный BooleanIdentityLambdaA
 * Эквивалент лямбды: { x: Boolean -> x }
 */
class BooleanIdentityLambdaB {
    /**
     * Returns its argument unchanged; suspend only so it fits where a suspending Boolean function
     * is expected.
     */
    suspend operator fun invoke(x: Boolean): Boolean = x
}
