package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.CoroutineBridge
import restaurant.app.generated.resources.MessageKeys

private class ShowSnackbarH(
    private val hostState: SnackbarHostState
) {
    /**
     * getString is a suspending call, so this needs a coroutine context before anything is shown.
     */
    suspend fun run() {
        val message = getString(CoroutineBridge.fetch(MessageKeys.MESSAGE))
        // Returns only after the snackbar is dismissed, so callers awaiting run() block until
        // then.
        hostState.showSnackbar(message)
    }
}
