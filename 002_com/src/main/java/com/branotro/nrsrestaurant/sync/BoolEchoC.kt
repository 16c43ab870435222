/*
 * Echoes the given Boolean unchanged; invoke suspends but does no other work.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoC {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
