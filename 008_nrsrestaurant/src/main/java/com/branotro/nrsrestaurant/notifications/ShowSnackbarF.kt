package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageKeys
import restaurant.app.generated.resources.MessageSource

private class ShowSnackbarF(
    private val hostState: SnackbarHostState
) {
    /**
     * The message text is resolved first; showing only starts once getString has returned the
     * string.
     */
    suspend fun run() {
        val message = getString(MessageSource.fetch(MessageKeys.MESSAGE))
        // Suspends the caller for the whole time the snackbar is visible, until it is dismissed.
        hostState.showSnackbar(message)
    }
}
