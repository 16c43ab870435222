/*
 * Returns the given Boolean as is; invoke is suspending but does nothing else.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoW1A {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
