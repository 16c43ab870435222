package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageKeys
import restaurant.app.generated.resources.MessageSource

private class ShowSnackbarG(
    private val hostState: SnackbarHostState
) {
    /**
     * Resolved on every call, so a locale change between calls yields the new language's text.
     */
    suspend fun run() {
        val message = getString(MessageSource.fetch(MessageKeys.MESSAGE))
        // Calls on the same host state are queued; this one waits until earlier snackbars close.
        hostState.showSnackbar(message)
    }
}
