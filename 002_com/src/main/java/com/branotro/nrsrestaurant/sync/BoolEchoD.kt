/*
 * Hands back its Boolean argument as is from a suspending operator invoke.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoD {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
