/*
 * Suspending invoke returning the given Boolean argument exactly as received.
 */
package com.branotro.nrsrestaurant.sync

private class FlagPassThroughB {
    suspend operator fun invoke(input: Boolean): Boolean {
        return input
    }
}
