/*
 * Shows a throwable's message in a snackbar, with the same logic as showError.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showThrowable(error: kotlin.Throwable) {
    // When the localized message is null, the generic error resource text is shown instead.
    val message = error.localizedMessage ?: getString(Res.string.generic_error)
    showSnackbar(message)
}
