/*
 * Shows a snackbar on this host state whose text is the snackbarMessage string resource.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showFirstSnackbar() {
    val snackbarText = getString(Res.string.snackbarMessage)
    // Suspends until dismissed, and snackbars already showing are served first.
    showSnackbar(snackbarText)
}
