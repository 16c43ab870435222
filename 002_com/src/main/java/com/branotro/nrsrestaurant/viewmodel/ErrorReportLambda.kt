/*
 * Shows a failure to the user as a snackbar once invoked as a suspend function with a
 * SnackbarHostState.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.error_generic

internal class ErrorReportLambda(private val error: Throwable) : suspend (SnackbarHostState) -> Unit {

    override suspend operator fun invoke(snackbarHostState: SnackbarHostState) {
        // A throwable with no localized message falls back to the generic error string resource,
        // so the snackbar never gets null text.
        val message = error.localizedMessage ?: getString(Res.string.error_generic)
        snackbarHostState.showSnackbar(message)
    }
}
