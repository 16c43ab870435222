package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageCatalog
import restaurant.app.generated.resources.MessageKeys

private class ShowSnackbarD(
    private val hostState: SnackbarHostState
) {
    /**
     * The text is looked up each run, so it follows the current locale rather than a cached copy.
     */
    suspend fun run() {
        val message = getString(MessageCatalog.fetchNotice(MessageKeys.MESSAGE))
        // run() does not return while the message is on screen, since showSnackbar suspends until
        // dismissal.
        hostState.showSnackbar(message)
    }
}
