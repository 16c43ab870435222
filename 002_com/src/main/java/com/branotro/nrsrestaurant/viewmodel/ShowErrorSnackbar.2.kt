package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import app.resources.Res
import app.resources.unknown_error
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.showErrorSnackbar(errorCause: Throwable) {
    // Falls back to a localized generic message when the error carries no message.
    val message = errorCause.localizedMessage ?: getString(Res.string.unknown_error)
    showSnackbar(message)
}
