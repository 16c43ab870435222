/*
 * Returns its Boolean argument as it is and keeps no state.
 */
package com.branotro.nrsrestaurant.sync

internal class ToggleEchoOne {
    suspend operator fun invoke(input: Boolean): Boolean = input
}
