package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageCatalog
import restaurant.app.generated.resources.MessageKeys

private class ShowSnackbarJ(
    private val hostState: SnackbarHostState
) {
    /**
     * Looked up per call from resources, so it reflects the locale current at that moment.
     */
    suspend fun run() {
        val message = getString(MessageCatalog.fetchPrompt(MessageKeys.MESSAGE))
        // Suspends until dismissal; launch run() separately if the caller must not wait for it.
        hostState.showSnackbar(message)
    }
}
