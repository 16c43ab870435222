/*
 * Shows a throwable as a snackbar when invoked with a SnackbarHostState, using the error's
 * localized message or, when that is null, the errorMessage string resource.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.errorMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal class ErrorMessageLambda(private val error: Throwable) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(
            message = error.localizedMessage ?: getString(Res.string.errorMessage)
        )
    }
}
