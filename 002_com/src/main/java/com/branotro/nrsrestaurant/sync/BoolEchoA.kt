/*
 * Returns the given Boolean unchanged from a suspending invoke operator, with no other work.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoA {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
