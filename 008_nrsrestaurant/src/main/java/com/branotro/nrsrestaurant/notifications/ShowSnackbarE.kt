package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageCatalog
import restaurant.app.generated.resources.MessageKeys

private class ShowSnackbarE(
    private val hostState: SnackbarHostState
) {
    /**
     * getString suspends while the string resource is read, so run() must be called from a
     * coroutine.
     */
    suspend fun run() {
        val message = getString(MessageCatalog.fetchAlert(MessageKeys.MESSAGE))
        // Waits behind any snackbar already shown on this host state before displaying, then until
        // dismissal.
        hostState.showSnackbar(message)
    }
}
