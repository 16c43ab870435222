package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Shows the same snackbarMessage text as the first variant; only the function name differs.
 */
suspend fun SnackbarHostState.showThirdSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.snackbarMessage())
    showSnackbar(snackbarText)
}
