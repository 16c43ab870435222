package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.messageResource
import org.jetbrains.a.a.A
import org.jetbrains.a.a.B

/**
 * Builds the text first and then hands it to the host state, so the whole call suspends until the
 * host returns.
 */
class ShowMessageEffect {
    suspend fun invoke(hostState: SnackbarHostState) {
        val resource: A = messageResource(StringKey.instance)
        val message = B.a(resource)
        hostState.showSnackbar(message)
    }
}
