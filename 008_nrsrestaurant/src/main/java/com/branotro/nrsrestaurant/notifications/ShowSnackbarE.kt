/*
 * Reads the alertMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.alertMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarE(
    private val hostState: SnackbarHostState
) {
    /**
     * If another snackbar already occupies this host, showSnackbar waits for it to finish first.
     */
    suspend fun run() {
        val message = getString(Res.string.alertMessage)
        hostState.showSnackbar(message)
    }
}
