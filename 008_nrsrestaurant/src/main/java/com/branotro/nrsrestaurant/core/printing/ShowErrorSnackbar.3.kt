package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.composeapp.generated.resources.Res
import app.composeapp.generated.resources.error_message
import org.jetbrains.compose.resources.getString

/**
 * Shows the exception's localized message; falls back to the generic error string only when that
 * message is null.
 */
private suspend fun SnackbarHostState.showErrorSnackbar(exception: Throwable) {
    showSnackbar(exception.localizedMessage ?: getString(Res.string.error_message))
}
