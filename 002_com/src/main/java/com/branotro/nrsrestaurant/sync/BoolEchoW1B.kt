/*
 * Passes the Boolean argument straight through a stateless suspending invoke operator.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoW1B {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
