/*
 * Shows a throwable in a snackbar on the receiving host state, using the an_error_occurred
 * resource when localizedMessage is null.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.an_error_occurred
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.ShowFailureSnackbar(error: Throwable) {
    showSnackbar(message = error.localizedMessage ?: getString(Res.string.an_error_occurred))
}
