package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed or times out; calls made meanwhile wait their turn in
 * the queue.
 */
suspend fun SnackbarHostState.showFirstSnackbar() {
    // Shares the snackbarMessage key with the third, sixth and seventh variants, so all four show
    // identical text.
    val snackbarText = getString(Dispatch.MessageKeys.snackbarMessage())
    showSnackbar(snackbarText)
}
