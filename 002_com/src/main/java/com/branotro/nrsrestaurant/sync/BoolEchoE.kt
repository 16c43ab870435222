/*
 * Returns the Boolean it receives, unchanged, from a suspending invoke operator with no state.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoE {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
