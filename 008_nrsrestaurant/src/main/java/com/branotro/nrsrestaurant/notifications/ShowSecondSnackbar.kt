package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.secondSnackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed; the string is resolved per call, so it follows the
 * current locale.
 */
suspend fun SnackbarHostState.showSecondSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.secondSnackbarMessage())
    showSnackbar(snackbarText)
}
