/*
 * Reads the sourceMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarG(
    private val hostState: SnackbarHostState
) {
    /**
     * Must run inside a coroutine, since getString and showSnackbar both suspend.
     */
    suspend fun run() {
        val message = getString(Res.string.sourceMessage)
        hostState.showSnackbar(message)
    }
}
