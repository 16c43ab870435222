/*
 * Shows a failure as a snackbar on the receiving host state and suspends until that snackbar is
 * dismissed.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.an_error_occurred
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.ShowAlertSnackbar(error: Throwable) {
    // Falls back to the an_error_occurred string resource only when localizedMessage is null.
    showSnackbar(message = error.localizedMessage ?: getString(Res.string.an_error_occurred))
}
