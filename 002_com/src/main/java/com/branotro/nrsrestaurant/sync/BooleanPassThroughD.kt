/*
 * Suspending callable that simply returns the Boolean it receives.
 */
package com.branotro.nrsrestaurant.sync

private class BooleanPassThroughD {
    suspend operator fun invoke(v: Boolean) = v
}
