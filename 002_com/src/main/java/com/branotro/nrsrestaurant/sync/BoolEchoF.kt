/*
 * Gives back the passed Boolean untouched; the suspending invoke holds no state and no logic.
 */
package com.branotro.nrsrestaurant.sync

internal class BoolEchoF {
    suspend operator fun invoke(v: Boolean): Boolean = v
}
