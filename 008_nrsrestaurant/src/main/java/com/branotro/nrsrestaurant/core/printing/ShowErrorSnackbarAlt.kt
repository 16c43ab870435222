/*
 * Shows a snackbar with the exception's localized message, or the error_message resource text when
 * that message is null.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.error_message
import org.jetbrains.compose.resources.getString

private suspend fun SnackbarHostState.showErrorSnackbarAlt(exception: Throwable) {
    showSnackbar(exception.localizedMessage ?: getString(Res.string.error_message))
}
