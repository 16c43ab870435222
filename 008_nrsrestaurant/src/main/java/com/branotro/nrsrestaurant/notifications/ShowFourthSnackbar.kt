package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.fourthSnackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed; a cancelled caller coroutine also dismisses the
 * snackbar.
 */
suspend fun SnackbarHostState.showFourthSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.fourthSnackbarMessage())
    showSnackbar(snackbarText)
}
