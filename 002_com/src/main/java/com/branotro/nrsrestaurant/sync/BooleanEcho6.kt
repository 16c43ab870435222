/*
 * Returns the Boolean given at construction each time it is invoked.
 */
package com.branotro.nrsrestaurant.sync

internal class BooleanEcho6(private val flag: Boolean) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(): Boolean = flag
}
