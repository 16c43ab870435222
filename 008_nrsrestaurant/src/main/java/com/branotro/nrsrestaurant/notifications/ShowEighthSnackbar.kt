package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.eighthSnackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed; calls made while another snackbar is visible wait for
 * it.
 */
suspend fun SnackbarHostState.showEighthSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.eighthSnackbarMessage())
    showSnackbar(snackbarText)
}
