package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.MessageKeys
import restaurant.app.generated.resources.genericError

/**
 * Suspends until the snackbar is dismissed or its action is taken.
 */
suspend fun PrintErrorLambda(error: Throwable, snackbarState: SnackbarHostState) {
    // Errors without a localized message fall back to the generic error string.
    snackbarState.showSnackbar(message = error.localizedMessage ?: getString(MessageKeys.Strings.genericError))
}
