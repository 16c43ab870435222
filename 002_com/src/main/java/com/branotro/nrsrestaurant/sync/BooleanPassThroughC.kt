/*
 * Suspending identity function over a Boolean, with no side effects.
 */
package com.branotro.nrsrestaurant.sync

private class BooleanPassThroughC {
    suspend operator fun invoke(v: Boolean) = v
}
