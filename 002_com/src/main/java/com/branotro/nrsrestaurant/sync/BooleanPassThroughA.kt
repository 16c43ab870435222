/*
 * Suspending callable that hands back its Boolean argument unchanged.
 */
package com.branotro.nrsrestaurant.sync

private class BooleanPassThroughA {
    suspend operator fun invoke(v: Boolean) = v
}
