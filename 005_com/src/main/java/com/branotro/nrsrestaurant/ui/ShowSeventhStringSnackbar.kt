/*
 * Resolves the snackbar_message resource, then shows that text in a snackbar on the host passed
 * in.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_message
import org.jetbrains.compose.resources.getString

internal suspend fun ShowSeventhStringSnackbar(
    snackbarHost: SnackbarHostState,
) {
    // Queued behind any current snackbar; the call returns once this snackbar is dismissed or its
    // action used.
    snackbarHost.showSnackbar(
        getString(Res.string.snackbar_message)
    )
}
