package com.branotro.nrsrestaurant.ui

import androidx.compose.d.aW
import androidx.compose.d.ba

/**
 * Calls c() on the value returned by the state's a(), if there is one.
 */
internal class CancelJobEffect {

    suspend operator fun invoke(state: ba) {
        val current: aW? = state.a()
        // A null result leaves nothing to call c() on. Otherwise c() runs exactly once per
        // invocation.
        current.let { value ->
            if (value == null) return@let
            value.c()
        }
    }
}
