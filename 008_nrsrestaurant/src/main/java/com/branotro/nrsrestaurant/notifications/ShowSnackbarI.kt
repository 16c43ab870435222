package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageCatalog
import restaurant.app.generated.resources.MessageKeys

private class ShowSnackbarI(
    private val hostState: SnackbarHostState
) {
    /**
     * The string is resolved before display, so the host state only receives finished text.
     */
    suspend fun run() {
        val message = getString(MessageCatalog.fetchStatus(MessageKeys.MESSAGE))
        // Shares the host state's queue; a snackbar already on screen delays this one until
        // dismissed.
        hostState.showSnackbar(message)
    }
}
