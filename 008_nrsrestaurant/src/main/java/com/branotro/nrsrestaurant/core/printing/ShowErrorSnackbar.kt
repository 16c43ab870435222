package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.an_error_occurred
import org.jetbrains.compose.resources.getString

/**
 * Falls back to the localized generic error text when the throwable carries no localized message.
 */
suspend fun SnackbarHostState.ShowErrorSnackbar(error: Throwable) {
    showSnackbar(message = error.localizedMessage ?: getString(Res.string.an_error_occurred))
}
