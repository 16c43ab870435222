/*
 * Suspending invoke that returns its Boolean argument unchanged.
 */
package com.branotro.nrsrestaurant.sync

private class FlagPassThroughA {
    suspend operator fun invoke(input: Boolean): Boolean = input
}
