/*
 * Shows a throwable's localized message in a snackbar, falling back to the generic error string
 * resource when that message is null.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

class ErrorNotifier(private val error: Throwable) {
    suspend fun show(snackbarHost: SnackbarHostState) {
        snackbarHost.showSnackbar(
            error.localizedMessage ?: getString(Res.string.generic_error)
        )
    }
}
