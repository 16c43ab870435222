package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.default_error
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.showErrorMessage(error: Throwable) {
    // Falls back to a generic resource text when the error carries no message
    val message = error.localizedMessage
        ?: getString(Res.string.default_error)
    // Suspends until the snackbar is dismissed, so callers wait for it.
    showSnackbar(message = message)
}
