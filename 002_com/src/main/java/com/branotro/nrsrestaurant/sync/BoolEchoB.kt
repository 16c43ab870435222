/*
 * Passes its Boolean argument straight back through a suspending invoke, with no side effects.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoB {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
