/*
 * Reads the sourceMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarC(
    private val hostState: SnackbarHostState
) {
    /**
     * Suspends until the snackbar is dismissed, so the calling coroutine stays blocked meanwhile.
     */
    suspend fun run() {
        val message = getString(Res.string.sourceMessage)
        hostState.showSnackbar(message)
    }
}
