package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.defaultMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

/**
 * Suspends the caller until the snackbar closes, so errors reported back to back are shown one
 * after another.
 */
suspend fun SnackbarHostState.reportError(error: Throwable) {
    // Errors without a message fall back to the default text.
    val message = error.localizedMessage
        ?: getString(Res.string.defaultMessage)
    this.showSnackbar(message)
}
