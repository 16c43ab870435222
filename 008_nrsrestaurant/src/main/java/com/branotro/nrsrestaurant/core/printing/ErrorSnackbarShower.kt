/*
 * Shows a throwable's message to the user in a snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showError(error: kotlin.Throwable) {
    // A null localized message is replaced by the generic error resource text.
    val message = error.localizedMessage ?: getString(Res.string.generic_error)
    showSnackbar(message)
}
