/*
 * Echoes its Boolean input unchanged from a suspending invoke operator.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoG {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
