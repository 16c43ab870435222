/*
 * Reports a failed print to the user by showing one snackbar message built from the thrown error.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.errorMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun PrintErrorLambda(error: Throwable, snackbarState: SnackbarHostState) {
    // A null localized message falls back to the generic error resource string.
    snackbarState.showSnackbar(message = error.localizedMessage ?: getString(Res.string.errorMessage))
}
