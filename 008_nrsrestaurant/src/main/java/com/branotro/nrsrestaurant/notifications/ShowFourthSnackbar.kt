/*
 * Shows a snackbar on this host state, with the fourthSnackbarMessage string resource as its text.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fourthSnackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showFourthSnackbar() {
    val snackbarText = getString(Res.string.fourthSnackbarMessage)
    // Suspends the caller until the snackbar is dismissed, and its result is dropped.
    showSnackbar(snackbarText)
}
