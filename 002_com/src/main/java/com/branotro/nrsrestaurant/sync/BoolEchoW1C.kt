/*
 * Hands back its Boolean argument unchanged from a suspending invoke with no side effects.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoW1C {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
