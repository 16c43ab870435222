/*
 * Reads the promptMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.promptMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarJ(
    private val hostState: SnackbarHostState
) {
    /**
     * Suspends until dismissal, and any snackbar already on this host is shown first.
     */
    suspend fun run() {
        val message = getString(Res.string.promptMessage)
        hostState.showSnackbar(message)
    }
}
