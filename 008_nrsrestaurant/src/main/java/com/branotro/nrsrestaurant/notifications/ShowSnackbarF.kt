/*
 * Reads the sourceMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarF(
    private val hostState: SnackbarHostState
) {
    /**
     * The SnackbarResult from showSnackbar is discarded, so callers cannot tell dismissal from an
     * action.
     */
    suspend fun run() {
        val message = getString(Res.string.sourceMessage)
        hostState.showSnackbar(message)
    }
}
