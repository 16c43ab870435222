package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Uses the shared snackbarMessage key, so this text matches the first, third and seventh variants.
 */
suspend fun SnackbarHostState.showSixthSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.snackbarMessage())
    showSnackbar(snackbarText)
}
