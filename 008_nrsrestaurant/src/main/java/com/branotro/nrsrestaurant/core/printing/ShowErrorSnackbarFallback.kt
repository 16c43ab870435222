/*
 * Displays the exception's localized message in a snackbar; when it is null, the error_message
 * string resource is loaded and shown instead.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.error_message
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.showErrorSnackbarFallback(exception: Throwable) {
    showSnackbar(exception.localizedMessage ?: getString(Res.string.error_message))
}
