/*
 * Shows a snackbar on this host state, with the eighthSnackbarMessage string resource as its text.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.eighthSnackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showEighthSnackbar() {
    val snackbarText = getString(Res.string.eighthSnackbarMessage)
    // Suspends the caller until the snackbar is dismissed, and its result is dropped.
    showSnackbar(snackbarText)
}
