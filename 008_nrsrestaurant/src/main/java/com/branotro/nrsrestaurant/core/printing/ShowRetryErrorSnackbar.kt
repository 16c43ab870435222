/*
 * Shows an error in a snackbar, using the generic error string when the exception has no localized
 * message.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error

import org.jetbrains.compose.resources.getString

suspend fun showRetryErrorSnackbar(hostState: SnackbarHostState, error: Throwable) {
    hostState.showSnackbar(error.localizedMessage ?: getString(Res.string.generic_error))
}
