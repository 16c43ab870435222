/*
 * Shows a retry print failure in a snackbar, taking the error's localized message or falling back
 * to the print_error string resource when it is null.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.print_error
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal class ShowRetryErrorLambda(
    private val failure: Throwable
) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHost: SnackbarHostState) {
        val message = failure.localizedMessage
            ?: getString(Res.string.print_error)
        // This call suspends until the snackbar goes away.
        snackbarHost.showSnackbar(message)
    }
}
