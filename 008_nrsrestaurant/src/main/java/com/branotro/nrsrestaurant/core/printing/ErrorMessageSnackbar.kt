/*
 * Shows an error to the user in a snackbar and suspends until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.errorMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showErrorMessage(error: Throwable) {
    // When the throwable has no localized message, a bundled error string is shown instead.
    showSnackbar(
        message = error.localizedMessage ?: getString(Res.string.errorMessage),
    )
}
