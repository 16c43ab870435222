package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

import nrsrestaurant.app.generated.resources.Res
import nrsrestaurant.app.generated.resources.generic_error

import org.jetbrains.compose.resources.getString

/**
 * Falls back to the localized generic_error text when the throwable carries no localized message,
 * so the snackbar never shows an empty line.
 */
suspend fun showErrorSnackbar(hostState: SnackbarHostState, error: Throwable) {
    hostState.showSnackbar(error.localizedMessage ?: getString(Res.string.generic_error))
}
