/*
 * Suspending invoke operator returns the given Boolean unchanged, doing nothing else.
 */
package com.branotro.nrsrestaurant.sync

internal class BooleanPassthroughSecond {
    suspend operator fun invoke(value: Boolean) = value
}
