package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarData as aW
import androidx.compose.material3.SnackbarHostState as ba

/**
 * Calls c() on the value returned by the state's a(), if there is one.
 */
internal class CancelJobEffect {

    suspend operator fun invoke(state: ba) {
        val current: aW? = state.currentSnackbarData
        // A null result leaves nothing to call c() on. Otherwise c() runs exactly once per
        // invocation.
        current.let { value ->
            if (value == null) return@let
            value.dismiss()
        }
    }
}
