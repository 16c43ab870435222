/*
 * Shows the held error's localized message in a snackbar, substituting a resource string when that
 * message is null; run and the invoke operator differ only in which fallback string they use.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.failedSaveToDatabase
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

class ShowErrorLambda(
    private val error: Throwable
) {
    suspend fun run(obj: SnackbarHostState) {
        val message = error.localizedMessage
        // Fall back to a generic resource text when the error carries no message.
        val localizedMessage = if (message == null) {
            getString(Res.string.generic_error)
        } else {
            message
        }
        // Suspends until this snackbar is dismissed, so the caller resumes only afterwards.
        obj.showSnackbar(localizedMessage)
    }

    suspend operator fun invoke(scope: SnackbarHostState) {
        // Allows calling the instance like a function, falling back to the failed-save text.
        val message = error.localizedMessage ?: getString(Res.string.failedSaveToDatabase)
        scope.showSnackbar(message)
    }
}
