package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Uses the shared snackbarMessage key; changing that resource changes four snackbars at once.
 */
suspend fun SnackbarHostState.showSeventhSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.snackbarMessage())
    showSnackbar(snackbarText)
}
