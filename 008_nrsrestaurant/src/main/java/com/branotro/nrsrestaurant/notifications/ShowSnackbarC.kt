package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageKeys
import restaurant.app.generated.resources.MessageSource

private class ShowSnackbarC(
    private val hostState: SnackbarHostState
) {
    /**
     * Resolves the text before showing it, so the snackbar never appears without its message.
     */
    suspend fun run() {
        val message = getString(MessageSource.fetch(MessageKeys.MESSAGE))
        // Suspends until this snackbar is dismissed; a call made while another is shown waits its
        // turn.
        hostState.showSnackbar(message)
    }
}
