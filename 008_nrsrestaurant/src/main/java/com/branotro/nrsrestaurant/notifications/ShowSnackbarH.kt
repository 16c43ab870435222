/*
 * Reads the bridgeMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.bridgeMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarH(
    private val hostState: SnackbarHostState
) {
    /**
     * Returns only after the snackbar leaves the screen, so follow-up work waits for it.
     */
    suspend fun run() {
        val message = getString(Res.string.bridgeMessage)
        hostState.showSnackbar(message)
    }
}
