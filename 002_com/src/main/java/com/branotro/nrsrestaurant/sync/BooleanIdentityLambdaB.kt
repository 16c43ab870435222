/*
 * Suspending invoke operator that returns its Boolean argument unchanged.
 */
package com.branotro.nrsrestaurant.sync

internal class BooleanIdentityLambdaB {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
