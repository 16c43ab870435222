package com.branotro.nrsrestaurant.sync

// Hands the given flag back unchanged.
internal class BooleanPassthroughB {
    /**
     * Nothing here suspends; the suspend modifier only matches the caller's signature.
     */
    suspend operator fun invoke(value: Boolean): Boolean {
        return value
    }
}
