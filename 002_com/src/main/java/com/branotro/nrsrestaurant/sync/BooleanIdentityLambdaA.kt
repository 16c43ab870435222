/*
 * Suspending invoke operator that returns its Boolean argument unchanged.
 */
package com.branotro.nrsrestaurant.sync

internal class BooleanIdentityLambdaA {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
