/*
 * Suspending callable returning the given Boolean as is, nothing else.
 */
package com.branotro.nrsrestaurant.sync

private class BooleanPassThroughB {
    suspend operator fun invoke(v: Boolean) = v
}
